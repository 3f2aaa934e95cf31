/*
 * Gson model of the home page response, whose data holds site details, a shared context and an
 * ordered list of template blocks. Each TemplateBean is a row for a multi-type list adapter:
 * getItemType turns its temp_code into a MultiLayout constant, and that constant picks the layout.
 * The block's content sits in DataBean, and ContextBean carries site configuration with no
 * accessors. Gson fills fields by name, and @SerializedName is used where the Java name differs
 * from the JSON key.
 */
package com.belvenia.mendian.homebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeMultiEntity {

    private int code;
    private DataBeanX data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Payload of the response; template is the part that drives the home list, the other fields
     * are site and user details.
     */
    public static class DataBeanX {

        private String app_header_style;
        private String site_id;
        private String site_name;
        private int goods_counts;
        /**
         * One element per home block, in the order the JSON gives them; a missing key leaves this
         * null rather than empty.
         */
        private List<TemplateBean> template;
        private String user_id;
        private String user_name;
        private ContextBean context;
        private String SYS_SITE_MODE;

        public String getApp_header_style() {
            return app_header_style;
        }

        public void setApp_header_style(String app_header_style) {
            this.app_header_style = app_header_style;
        }

        public ContextBean getContext() {
            return context;
        }

        public void setContext(ContextBean context) {
            this.context = context;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getSYS_SITE_MODE() {
            return SYS_SITE_MODE;
        }

        public void setSYS_SITE_MODE(String SYS_SITE_MODE) {
            this.SYS_SITE_MODE = SYS_SITE_MODE;
        }

        public String getSite_id() {
            return site_id;
        }

        public void setSite_id(String site_id) {
            this.site_id = site_id;
        }

        public String getSite_name() {
            return site_name;
        }

        public void setSite_name(String site_name) {
            this.site_name = site_name;
        }

        public int getGoods_counts() {
            return goods_counts;
        }

        public void setGoods_counts(int goods_counts) {
            this.goods_counts = goods_counts;
        }

        public List<TemplateBean> getTemplate() {
            return template;
        }

        public void setTemplate(List<TemplateBean> template) {
            this.template = template;
        }

        /**
         * One block of the home page. temp_code decides how it is drawn and data holds what it
         * shows.
         */
        public static class TemplateBean implements MultiItemEntity {

            private String temp_name;
            private String temp_code;
            /**
             * Which lists inside are filled depends on the block; any list whose key is absent
             * from the JSON stays null.
             */
            private DataBean data;
            private String ext_info;

            public String getTemp_name() {
                return temp_name;
            }

            public void setTemp_name(String temp_name) {
                this.temp_name = temp_name;
            }

            public String getTemp_code() {
                return temp_code;
            }

            public void setTemp_code(String temp_code) {
                this.temp_code = temp_code;
            }

            public DataBean getData() {
                return data;
            }

            public void setData(DataBean data) {
                this.data = data;
            }

            public String getExt_info() {
                return ext_info;
            }

            public void setExt_info(String ext_info) {
                this.ext_info = ext_info;
            }

            /**
             * Called by the multi-type adapter to choose a layout. temp_code must be non-null,
             * since a switch on a null String throws NullPointerException.
             */
            @Override
            public int getItemType() {
                // Example: "m_goods_promotion" gives MULTI_GOODS_FLOOR_S3 (10), and an unlisted
                // code such as "m_text" gives MULTI_DEFAULT (-1).
                switch (temp_code) {
                    case "m_banner":
                        return MultiLayout.MULTI_BANNER;
                    case "m_nav_s1":
                        return MultiLayout.MULTI_NAV_S1;
                    case "m_nav_s2":
                        return MultiLayout.MULTI_NAV_S2;
                    case "m_ad_s1":
                        return MultiLayout.MULTI_AD_S1;
                    case "m_ad_s2":
                        return MultiLayout.MULTI_AD_S2;
                    case "m_ad_s4":
                        return MultiLayout.MULTI_AD_S4;
                    case "m_goods_floor_s1":
                        return MultiLayout.MULTI_GOODS_FLOOR_S1;
                    case "m_goods_floor_s2":
                        return MultiLayout.MULTI_GOODS_FLOOR_S2;
                    case "m_goods_promotion":
                        return MultiLayout.MULTI_GOODS_FLOOR_S3;
                    default:
                        return MultiLayout.MULTI_DEFAULT;
                }
            }

            /**
             * Mixes public fields with private renamed ones; Gson reads both, because it sets
             * fields directly whatever their visibility.
             */
            public static class DataBean {
                public List<PicInfoModel> pic_1;
                public List<PicInfoModel> pic_2;
                /**
                 * Filled from the JSON key "goods_1"; callers reach it through getGoods.
                 */
                @SerializedName("goods_1")
                private List<GoodsFloorModel> goods;
                /**
                 * The JSON keys "mnav_1" and "mnav_2" land in mnav1 and mnav2, which the nav
                 * layouts read through their getters.
                 */
                @SerializedName("mnav_1")
                private List<NavModel> mnav1;
                @SerializedName("mnav_2")
                private List<NavModel> mnav2;

                public List<PicInfoModel> getPic_1() {
                    return pic_1;
                }

                public void setPic_1(List<PicInfoModel> pic_1) {
                    this.pic_1 = pic_1;
                }

                public List<PicInfoModel> getPic_2() {
                    return pic_2;
                }

                public void setPic_2(List<PicInfoModel> pic_2) {
                    this.pic_2 = pic_2;
                }

                public void setMnav1(List<NavModel> mnav1) {
                    this.mnav1 = mnav1;
                }

                public List<NavModel> getMnav1() {
                    return mnav1;
                }

                public void setMnav2(List<NavModel> mnav2) {
                    this.mnav2 = mnav2;
                }

                public List<NavModel> getMnav2() {
                    return mnav2;
                }

                public List<GoodsFloorModel> getGoods() {
                    return goods;
                }

                public void setGoods(List<GoodsFloorModel> goods) {
                    this.goods = goods;
                }
            }
        }

        /**
         * Public fields that Gson sets directly, read without getters.
         */
        public static class ContextBean {

            public ConfigBean config;
            /**
             * Typed Object, so Gson builds whatever shape arrives: a map for a JSON object, a list
             * for an array, or a plain value.
             */
            public Object user_info;
            public int site_id;
            public int current_time;

            /**
             * Every entry is a String, even the flag-like ones such as open_download_qrcode and
             * aliim_enable; Gson's String adapter still accepts numeric or boolean JSON values and
             * keeps them as text.
             */
            public static class ConfigBean {

                public String stats_code;
                public String favicon;
                public String aliim_appkey;
                public String aliim_secret_key;
                public String mall_logo;
                public String backend_logo;
                public String mall_phone;
                public String site_copyright;
                public String site_powered_by;
                public String site_icp;
                public String mall_email;
                public String default_user_portrait;
                public String mall_address;
                public String site_name;
                public String open_download_qrcode;
                public String mall_service_right;
                public String mall_wx_qrcode;
                public String mall_qq;
                public String mall_wangwang;
                public String aliim_uid;
                public String aliim_pwd;
                public String aliim_main_customer;
                public String aliim_customer_logo;
                public String aliim_welcome_words;
                public String aliim_enable;
                public String mall_region_code;
                public String user_center_logo;
                public String goods_price_format;
            }
        }
    }
}
