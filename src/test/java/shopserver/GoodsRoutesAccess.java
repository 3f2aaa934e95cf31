package shopserver;

/** Lets the tests read the server's cart count. */
public class GoodsRoutesAccess {
    public static int cartCount(ShopServer server, String userId) {
        return GoodsRoutes.cartCount(server, userId);
    }
}
