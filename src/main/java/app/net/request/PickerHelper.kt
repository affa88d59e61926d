/*
 * Builds and shows wheel-style pickers and hands each choice back as a string through an
 * OnDataBackService or a TimeRangeCallback. Address data is read from the citylist asset into
 * three parallel lists, indexed by province, then city, then area. The address picker reuses these
 * lists once they are filled. pickTimeRange chains two showDatePicker calls through the shared
 * fields pickStep, pickerTitle, startText, endText and startDate. Each picker variable is declared
 * before build() so that its custom layout buttons can call returnData and dismiss on it.
 */
package app.net.request

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.util.DateUtils
import app.util.FileIoUtils
import com.contrarywind.view.WheelView
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.R
import com.garnorix.bean.local.AddressBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 选择器工具类
 * 提供省市区选择器、日期选择器、行业分类选择器等 Picker 功能
 */
class PickerHelper {

    /** 省份列表 */
    var provinces: List<String> = emptyList()

    /** 城市列表（按省份分组） */
    var cities: List<List<String>> = emptyList()

    /** 区县列表（按省-市分组） */
    var areas: List<List<List<String>>> = emptyList()

    /** 起始时间文本 */
    var startText: String = ""

    /** 结束时间文本 */
    var endText: String = ""

    /** 时间选择器当前标题 */
    var pickerTitle: String = "选择开始时间"

    /** 时间选择器当前步骤(1=选开始时间,2=选结束时间) */
    var pickStep: Int = 1

    /** 选择的起始时间 */
    var startDate: Calendar? = null

    /**
     * 加载省市区数据
     * 读取本地城市列表数据并解析
     */
    fun loadCityData(context: Context) {
        // The three lists stay parallel: for province p, cities[p] and areas[p] hold one entry per
        // city in the same order, so areas[p][c] is the district list of cities[p][c].
        val provincesList = ArrayList<String>()
        val citiesList = ArrayList<List<String>>()
        val areasList = ArrayList<List<List<String>>>()

        val cityJson = FileIoUtils.readAssetFile(context, "citylist")
        // Gson returns null for empty input, so the !! throws when the asset is blank.
        val cityList = com.google.gson.Gson().fromJson(
            cityJson, AddressBean::class.java
        )!!

        // 解析省份数据
        cityList.pros.forEach { data ->
            provincesList.add(data.name)
            // 解析该省份下的城市
            val citiesInProvince = ArrayList<String>(10)
            data.city.forEach { data1 ->
                citiesInProvince.add(data1.name)
            }
            citiesList.add(citiesInProvince)

            // 解析该省份下的区县
            val areasInProvince = ArrayList<List<String>>()
            // This loop walks data.city in the same order as the loop above, which keeps area
            // groups aligned with city names.
            data.city.forEach { data1 ->
                areasInProvince.add(data1.area)
            }
            areasList.add(areasInProvince)
        }

        // The fields are assigned only after the whole file has parsed, so an exception above
        // leaves any earlier data untouched.
        provinces = provincesList.toList()
        cities = citiesList.toList()
        areas = areasList.toList()
    }

    /**
     * 显示省市区地址选择器
     */
    fun showAddressPicker(context: Context, onDataBackService: OnDataBackService<String>) {
        // 如果数据未加载，先加载数据
        if (provinces.isEmpty() && areas.isEmpty()) {
            // Data loads only when provinces and areas are both empty, so after one successful
            // load the asset is not read again.
            loadCityData(context)
        }
        // This is a nullable var assigned from build(), so the button listeners in customLayout
        // can capture it before it exists.
        var cityPickerView: com.bigkoo.pickerview.view.OptionsPickerView<String>? = null
        cityPickerView =
            com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, object : com.bigkoo.pickerview.listener.OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    // The wheel indices go straight into the parallel lists. For example, options
                    // 2, 0, 3 yield provinces[2], cities[2][0] and areas[2][0][3], joined by
                    // single spaces.
                    onDataBackService.onSuccess(
                        "${provinces[options1]} ${cities[options1][options2]} ${areas[options1][options2][options3]}"
                    )
                }
            }).setLayoutRes(
                R.layout.pickerview_custom_options,
                object : com.bigkoo.pickerview.listener.CustomListener {
                    override fun customLayout(v: View) {
                        val itemClose = v.findViewById<TextView>(R.id.iv_cancel)
                        val itemConfirm = v.findViewById<TextView>(R.id.tv_finish)
                        itemClose.setOnClickListener { cityPickerView?.dismiss() }
                        itemConfirm.setOnClickListener {
                            // returnData hands the current wheel positions to onOptionsSelect
                            // above, and only then is the dialog closed.
                            cityPickerView?.returnData()
                            cityPickerView?.dismiss()
                        }
                    }
                }
            )
                .setDividerColor(-1)
                .setTextColorCenter(Color.parseColor("#121417"))
                .setTextColorOut(Color.parseColor("#bbbbbb"))
                .build()
        // 设置选项数据并显示
        cityPickerView.setPicker(provinces, cities, areas)
        cityPickerView.show()
    }

    /**
     * 显示年月日时间选择器
     */
    fun showDatePicker(
        context: Context,
        title: String,
        onDataBackService: OnDataBackService<String>,
        startTime: Calendar?
    ) {
        var timePickerView: com.bigkoo.pickerview.view.TimePickerView? = null
        // setType enables only the year, month and day wheels. setRangDate takes startTime as the
        // lower bound and null as the upper, which is how pickTimeRange stops an end date from
        // coming before the start.
        timePickerView = com.bigkoo.pickerview.builder.TimePickerBuilder(context, object :
            com.bigkoo.pickerview.listener.OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) { //选中事件回调

                // The pattern must match the one pickTimeRange uses to parse this text back into a
                // Calendar.
                val formatter = SimpleDateFormat(DateUtils.dateTimePattern)
                onDataBackService.onSuccess("${formatter.format(date)}")
            }
        }).setType(booleanArrayOf(true, true, true, false, false, false))
            .setRangDate(startTime, null)
            .setLayoutRes(
                R.layout.pickerview_custom_lunar,
                object : com.bigkoo.pickerview.listener.CustomListener {
                    override fun customLayout(v: View) {
                        val tvTitle: TextView = v.findViewById(R.id.tvTitle)
                        val finish: TextView = v.findViewById(R.id.tv_finish)
                        val cancel: TextView = v.findViewById(R.id.iv_cancel)
                        // The title comes from the caller, so pickTimeRange can switch it between
                        // the start and end steps.
                        tvTitle.text = title
                        finish.setOnClickListener {
                            // Confirm works the same way as in the address picker: it reports the
                            // selection first, then dismisses.
                            timePickerView?.returnData()
                            timePickerView?.dismiss()
                        }
                    }
                }
            )
            .setLabel("年", "月", "日", "", "", "")
            .setTextColorCenter(Color.parseColor("#121417"))
            .setTextColorOut(Color.parseColor("#bbbbbb"))
            .build()
        timePickerView.show()
    }

    /**
     * 显示行业分类选择器
     */
    fun showIndustryPicker(context: Context, onDataBackService: OnDataBackService<String>) {
        // The first-wheel index chosen in onOptionsSelect maps directly into this resource list.
        val listData =
            context.resources.getStringArray(R.array.industry_classification).toList()

        // This is declared ahead of build for the same capture reason as in showAddressPicker.
        var industryPickerView: com.bigkoo.pickerview.view.OptionsPickerView<String>? = null
        // 配置选择器
        industryPickerView = com.bigkoo.pickerview.builder.OptionsPickerBuilder(context, object : com.bigkoo.pickerview.listener.OnOptionsSelectListener {
            override fun onOptionsSelect(
                options1: Int,
                options2: Int,
                options3: Int,
                v: View?
            ) {
                // 返回数据
                onDataBackService.onSuccess("${listData[options1]}")
            }
        })
            .setLayoutRes(
                R.layout.pickerview_custom_options,
                object : com.bigkoo.pickerview.listener.CustomListener {
                    override fun customLayout(v: View) {
                        val tvCancel = v.findViewById<TextView>(R.id.iv_cancel)
                        val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)

                        tvCancel.setOnClickListener {
                            industryPickerView?.dismiss()
                        }

                        tvSubmit.setOnClickListener {
                            industryPickerView?.returnData()
                            industryPickerView?.dismiss()
                        }
                    }
                }
            )
            .setTextColorCenter(Color.parseColor("#121417"))
            .setTextColorOut(Color.parseColor("#bbbbbb"))
            .setDividerType(WheelView.DividerType.WRAP)
            .build()

        // 设置数据并显示
        industryPickerView.setPicker(listData)
        industryPickerView.show()

    }

    /**
     * 时间范围选择回调接口
     */
    interface TimeRangeCallback {
        /** 完成选择时回调，返回开始时间与结束时间以"至"拼接的字符串 */
        fun onSelected(result: String)
    }

    /**
     * 选择时间范围
     */
    fun pickTimeRange(context: Context, callback: TimeRangeCallback, reset: Boolean = true) {
        // 初始化选择时间范围
        if (reset) {
            // Reset returns every range field to step 1. The chained second call passes
            // reset=false so the start chosen in step 1 survives.
            pickerTitle = "选择开始时间"
            // 1=选开始时间,2=选结束时间
            pickStep = 1
            startText = ""
            endText = ""
            startDate = null
        }
        // The final argument gives no lower bound on the first pick and startDate on the second,
        // so the end date cannot be earlier than the start.
        showDatePicker(context, pickerTitle, object : OnDataBackService<String>() {
            override fun onSuccess(data: String) {
                data.let {
                    // Step 1 stores the text, parses it into startDate, moves pickStep to 2 and
                    // reopens the picker. Step 2 stores endText and reports the two joined by 至,
                    // for example start text A and end text B give A至B.
                    if (pickStep == 1) {
                        startText = it
                        // 解析开始时间
                        val calendar = Calendar.getInstance()
                        // Parsing the string that showDatePicker just produced recovers the
                        // Calendar that serves as the second picker's lower bound.
                        val date = DateUtils.parseDate(startText, DateUtils.dateTimePattern)
                        calendar.time = date
                        startDate = calendar
                        pickStep++
                        pickerTitle = "选择结束时间"
                        // 调用显示选择年月日时间选择器
                        pickTimeRange(context, callback, false)
                    } else if (pickStep == 2) {
                        // Reaching this branch requires step 1 to have run first in the same
                        // chain, so startText is already set.
                        endText = it
                        // 返回拼接的日期字符串
                        callback.onSelected("${startText}至${endText}")
                    }
                }
            }

            // showDatePicker only ever calls onSuccess, so these two callbacks stay empty.
            override fun onFailed(error: String) {}

            override fun loginTimeout() {}

        }, if (reset) null else startDate)
    }

    /**
     * 显示工作经验
     */
    fun showWorkExpPicker(context: Context, onDataBackService: OnDataBackService<String>) {
        // Same structure as showIndustryPicker, backed by the work_exp string array.
        val listData =
            context.resources.getStringArray(R.array.work_exp).toList()

        var workExpPicker: com.bigkoo.pickerview.view.OptionsPickerView<String>? = null
        workExpPicker = com.bigkoo.pickerview.builder.OptionsPickerBuilder(
            context, object : com.bigkoo.pickerview.listener.OnOptionsSelectListener {
                override fun onOptionsSelect(
                    options1: Int,
                    options2: Int,
                    options3: Int,
                    v: View?
                ) {
                    onDataBackService.onSuccess("${listData[options1]}")
                }
            })
            .setLayoutRes(
                R.layout.pickerview_custom_options,
                object : com.bigkoo.pickerview.listener.CustomListener {
                    override fun customLayout(v: View) {
                        val tvCancel = v.findViewById<TextView>(R.id.iv_cancel)
                        val tvSubmit = v.findViewById<TextView>(R.id.tv_finish)

                        tvCancel.setOnClickListener {
                            workExpPicker?.dismiss()
                        }

                        tvSubmit.setOnClickListener {
                            workExpPicker?.returnData()
                            workExpPicker?.dismiss()
                        }
                    }
                }
            )
            .setTextColorCenter(Color.parseColor("#121417"))
            .setTextColorOut(Color.parseColor("#bbbbbb"))
            .setDividerType(WheelView.DividerType.WRAP)
            .build()

        // 设置数据并显示
        workExpPicker.setPicker(listData)
        workExpPicker.show()
    }
}
