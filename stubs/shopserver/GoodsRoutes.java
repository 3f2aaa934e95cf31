/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 4's screens (home,goods,search).
 */
package shopserver;

class GoodsRoutes {

    static void register(ShopServer s) {
    }
}
