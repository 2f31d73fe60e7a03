// Stand-in for AndroidPicker's OnOptionSelectedListener: the option a user turned the wheel to.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
