/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 10's screens (recommend,rankings).
 */
package shopserver;

class RecommendRoutes {

    static void register(ShopServer s) {
    }
}
