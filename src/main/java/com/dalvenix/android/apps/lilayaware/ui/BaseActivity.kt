package com.dalvenix.android.apps.lilayaware.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * The AppCompat base that MainActivity's Hilt base extends.
 */
abstract class BaseActivity : AppCompatActivity()
