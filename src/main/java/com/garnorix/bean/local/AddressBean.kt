/*
 * Nests address data three levels deep: provinces hold cities, and cities hold area name strings.
 */
package com.garnorix.bean.local

import com.contrarywind.interfaces.IPickerViewData

class AddressBean {

    var pros = listOf<ProvinceBean>()

    inner class ProvinceBean : IPickerViewData {

        var name = ""
        var city = listOf<City>()

        inner class City {

            var name = ""
            var area = listOf<String>()

        }

        // The picker shows the province name, which is empty until set.
        override fun getPickerViewText(): String {
            return name
        }

    }

}
