/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 12's screens (my-tab).
 */
package shopserver;

class MyRoutes {

    static void register(ShopServer s) {
    }
}
