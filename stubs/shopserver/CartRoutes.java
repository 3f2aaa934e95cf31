/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 5's screens (market,cart,checkout,pay).
 */
package shopserver;

class CartRoutes {

    static void register(ShopServer s) {
    }
}
