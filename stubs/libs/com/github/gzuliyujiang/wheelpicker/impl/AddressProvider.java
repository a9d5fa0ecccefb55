// Stand-in for the AndroidPicker library (not served by any registry): only the members this app calls.
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/** Provinces, their cities and the cities' counties for a LinkageWheelLayout. */
public class AddressProvider implements LinkageProvider {
    private final List<ProvinceEntity> data;

    /** mode: the callers use 0, province, city and county. */
    public AddressProvider(List<ProvinceEntity> data, int mode) {
        this.data = data == null ? new ArrayList<>() : data;
    }

    @Override
    public List<?> provideFirstData() {
        return data;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        if (firstIndex < 0 || firstIndex >= data.size()) return new ArrayList<>();
        return data.get(firstIndex).getCityList();
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        List<?> cities = linkageSecondData(firstIndex);
        if (cities == null || secondIndex < 0 || secondIndex >= cities.size()) return new ArrayList<>();
        return ((CityEntity) cities.get(secondIndex)).getCountyList();
    }
}
