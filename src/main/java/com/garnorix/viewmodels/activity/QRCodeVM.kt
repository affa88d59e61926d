package com.garnorix.viewmodels.activity

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.ui.base.BaseViewModel
import app.net.request.ClientApiHolder2

//二维码页面
class QRCodeVM(
    saveState: SavedStateHandle,
    context: Context,
    qrCodeRepo: ClientApiHolder2
) : BaseViewModel()
