/*
 * Receives VIEW intents for links and reads their type and id query parameters. It forwards each
 * one to MainActivity, attaching a WebBoot that names the target screen and item when the type is
 * known. Type names map to activity class names held as plain strings, and the activity finishes
 * itself after forwarding.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.garnorix.MainActivity
import com.garnorix.bean.local.WebBoot
import androidx.appcompat.app.AppCompatActivity

class H5SchemeActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println("----------------网页启动")
        if (intent?.action == Intent.ACTION_VIEW) {

            val link = intent.data
            println("----------------link= $link")
            val type = link?.getQueryParameter("type")

            val id = link?.getQueryParameter("id")
            println("----------------网页启动APP的类型= $type  id=  $id")


            // Both parameters must be non-empty. A link with only one of them opens MainActivity
            // with no extra.
            if (!type.isNullOrEmpty() && !id.isNullOrEmpty()) {
                // Unknown types map to the empty string, which later skips the WebBoot extra. For
                // example, ?type=topic&id=9 yields the TopicDetailActivity name with detailId 9.
                val cls = when (type) {
                    "materialList" -> {
                        "com.garnorix.MainActivity"
                    }

                    "materialDetail" -> {
                        "com.garnorix.ui.activity.DataDetailActivity"
                    }

                    "questions" -> {
                        "com.garnorix.ui.activity.QADetailActivity"
                    }

                    "article" -> {
                        "com.garnorix.ui.activity.ArticleDetailActivity"
                    }

                    "personalHome" -> {
                        "com.garnorix.ui.activity.PersonHomeActivity"
                    }

                    "topic" -> {
                        "com.garnorix.ui.activity.TopicDetailActivity"
                    }

                    "qrcodeLogin" -> {
                        "com.garnorix.ui.activity.ScanQRCodeLoginActivity"
                    }

                    "information" -> {
                        "com.garnorix.ui.activity.InformationDetailActivity"
                    }

                    "dynamic" -> {
                        "com.garnorix.ui.activity.DynamicDetailActivity"
                    }

                    else -> {
                        ""
                    }
                }

                println("-------name = $cls")

                // This local intent shadows the activity's own intent for the rest of the block,
                // so the lines below build the outgoing one.
                val intent = Intent(this, MainActivity::class.java)
                if (!TextUtils.isEmpty(cls)) {
                    val webBoot = WebBoot()
                    webBoot.detailId = id
                    webBoot.clsName = cls
                    intent.putExtra("webBoot", webBoot)
                }
                startActivity(intent)
            } else {
                //参数不全时直接打开 MainActivity
                startActivity(Intent(this, MainActivity::class.java))

            }
            // Finishing removes this pass-through screen, so going back from MainActivity does not
            // return to it.
            finish()
        }
    }
}
