/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 6's screens (wholesale-orders).
 */
package shopserver;

class WholesaleOrderRoutes {

    static void register(ShopServer s) {
    }
}
