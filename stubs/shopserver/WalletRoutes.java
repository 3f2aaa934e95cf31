/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 8's screens (wallet).
 */
package shopserver;

class WalletRoutes {

    static void register(ShopServer s) {
    }
}
