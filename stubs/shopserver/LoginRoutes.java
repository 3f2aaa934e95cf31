/*
 * Part of the shop server replacement (see ShopServer): the answers of issue 3's screens (login,SMS,logout).
 */
package shopserver;

class LoginRoutes {

    static void register(ShopServer s) {
    }
}
