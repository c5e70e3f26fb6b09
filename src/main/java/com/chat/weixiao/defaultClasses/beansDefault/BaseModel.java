/*
 * Empty base for data models that inherits BaseObservable's data-binding change notification.
 */
package com.chat.weixiao.defaultClasses.beansDefault;

import android.databinding.BaseObservable;

public class BaseModel extends BaseObservable
{
}
