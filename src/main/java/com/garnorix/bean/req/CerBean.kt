/*
 * Holds one certificate's name, image string and locally chosen image files.
 */
package com.garnorix.bean.req

import java.io.File

class CerBean {
    var cerName: String = ""
    var img: String = ""
    var localImgs: MutableList<File> = mutableListOf()
}
