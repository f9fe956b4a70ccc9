/*
 * Function object that passes a LayoutInflater on to DialogHoldBinding.inflate, for code that
 * takes an inflater-to-binding function.
 */
package com.dq.vip

import android.view.LayoutInflater
import com.dq.vip.databinding.DialogHoldBinding

internal object DialogHoldInflater : (LayoutInflater) -> DialogHoldBinding {
  override fun invoke(p1: LayoutInflater): DialogHoldBinding = DialogHoldBinding.inflate(p1)
}
