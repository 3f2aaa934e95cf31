package com.belvenia.mendian.bean;

import java.util.List;
import java.util.Map;

/**
 * The answer of ADD_SHOP_CAR (code and message), and the spec and SKU types of a goods detail.
 */
public class AddShopCar {
    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** One SKU: its id and its spec value ids, ascending and joined by "|". */
    public static class Sku_list {
        private String sku_id;
        private String spec_ids;

        public String getSku_id() {
            return sku_id;
        }

        public String getSpec_ids() {
            return spec_ids;
        }
    }

    /** One spec group (e.g. 规格) with its values, keyed by value id in the JSON. */
    public static class Spec_list {
        private String attr_name;
        private Map<String, Attr_values> attr_values;
        /** attr_values as a list, filled by the caller. */
        private transient List<Attr_values> valuesList;

        public String getAttr_name() {
            return attr_name;
        }

        public Map<String, Attr_values> getAttr_values() {
            return attr_values;
        }

        public List<Attr_values> getValuesList() {
            return valuesList;
        }

        public void setValuesList(List<Attr_values> valuesList) {
            this.valuesList = valuesList;
        }
    }

    /** One value of a spec group. */
    public static class Attr_values {
        private int spec_id;
        private String attr_value;

        public int getSpec_id() {
            return spec_id;
        }

        public String getAttr_value() {
            return attr_value;
        }
    }
}
