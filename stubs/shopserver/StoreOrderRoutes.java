/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 7's screens (store-delivery-orders).
 */
package shopserver;

class StoreOrderRoutes {

    static void register(ShopServer s) {
    }
}
