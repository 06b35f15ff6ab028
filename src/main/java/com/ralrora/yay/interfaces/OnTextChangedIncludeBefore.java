package com.ralrora.yay.interfaces;

//在OnTextChanged的基础上添加了文字变化前的监听

public interface OnTextChangedIncludeBefore extends OnTextChanged{
    //TextWatcher对于文字变化的监听的初始方法
    void beforeTextChanged(CharSequence s, int start, int count, int after);

}
