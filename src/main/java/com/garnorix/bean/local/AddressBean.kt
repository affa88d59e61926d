package com.garnorix.bean.local

import g.f.b.a

class AddressBean {

    var pros = listOf<ProvinceBean>()

    /**
     * Inner classes hold a reference to their enclosing instance, so ProvinceBean and City can
     * only be created through an existing AddressBean.
     */
    inner class ProvinceBean : a {

        var name = ""
        var city = listOf<City>()

        inner class City {

            var name = ""
            var area = listOf<String>()

        }

        // Each province shows its name as its picker text.
        override fun getPickerViewText(): String {
            return name
        }

    }

}
