/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 9's screens (messages,articles,push).
 */
package shopserver;

class MessageRoutes {

    static void register(ShopServer s) {
    }
}
