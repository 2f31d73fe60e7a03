// Stand-in for AndroidPicker's OnTimeSelectedListener: the time a user turned the wheels to.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnTimeSelectedListener {
    void onTimeSelected(int hour, int minute, int second);
}
