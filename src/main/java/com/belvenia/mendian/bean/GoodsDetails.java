package com.belvenia.mendian.bean;

import java.util.List;
import java.util.Map;

/** The goods detail (GoodsXq + goods_id): the goods with its SKUs and specs, and the default SKU. */
public class GoodsDetails {
    private String code;
    private String message;
    private Data data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Goods goods;
        private Sku sku;

        public Goods getGoods() {
            return goods;
        }

        public Sku getSku() {
            return sku;
        }
    }

    public static class Goods {
        private String goods_id;
        private String goods_name;
        /** The default SKU. */
        private String sku_id;
        /** SKUs keyed by sku_id. */
        private Map<String, AddShopCar.Sku_list> sku_list;
        private List<AddShopCar.Spec_list> spec_list;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getSku_id() {
            return sku_id;
        }

        public Map<String, AddShopCar.Sku_list> getSku_list() {
            return sku_list;
        }

        public List<AddShopCar.Spec_list> getSpec_list() {
            return spec_list;
        }
    }

    /** The default SKU: its images ([share image, shown image] pairs) and spec value ids. */
    public static class Sku {
        private List<List<String>> sku_images;
        private List<String> spec_ids;

        public List<List<String>> getSku_images() {
            return sku_images;
        }

        public List<String> getSpec_ids() {
            return spec_ids;
        }
    }
}
