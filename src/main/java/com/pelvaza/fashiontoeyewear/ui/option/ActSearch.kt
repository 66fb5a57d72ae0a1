package com.pelvaza.fashiontoeyewear.ui.option

import androidx.appcompat.app.AppCompatActivity

/** A screen the shop code opens; its content is not part of this code. */
class ActSearch : AppCompatActivity()
