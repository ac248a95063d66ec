package com.base.library.bean;

import java.util.List;

/**
 * A province of the region list (assets/province.json): its name and cities, each city with its
 * areas.
 */
public class JsonBean {
    private String name;
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    /**
     * The picker shows a province by its name.
     */
    @Override
    public String toString() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
