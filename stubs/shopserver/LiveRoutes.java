/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 11's screens (live).
 */
package shopserver;

class LiveRoutes {

    static void register(ShopServer s) {
    }
}
