/*
 * Build stand-in, for compiling only: the search screen com.garnorix.ui.activity.SearchActivity is
 * missing from the tree (notes gaps.md 1.8; its base app/inject/SearchActivityBase.java, SearchVM
 * and layout activity_search exist), and the main screen's tabs name it as the target of their
 * search bar. Replace this file with the screen when search (J26) is brought into the build.
 */
package com.garnorix.ui.activity

import androidx.appcompat.app.AppCompatActivity

class SearchActivity : AppCompatActivity()
