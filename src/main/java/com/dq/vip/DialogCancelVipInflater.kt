/*
 * Wraps DialogCancelVipBinding.inflate as a function object that can be passed where an
 * inflater-to-binding function is expected.
 */
package com.dq.vip

import android.view.LayoutInflater
import com.dq.vip.databinding.DialogCancelVipBinding

internal object DialogCancelVipInflater : (LayoutInflater) -> DialogCancelVipBinding {
  override fun invoke(p1: LayoutInflater): DialogCancelVipBinding =
    DialogCancelVipBinding.inflate(p1)
}
