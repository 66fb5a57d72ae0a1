package com.pelvaza.fashiontoeyewear.ui.activity

import androidx.appcompat.app.AppCompatActivity

/** A screen the shop code opens; its content is not part of this code. */
class ActLoyality : AppCompatActivity()
