/*
 * Declares an empty public class that carries no data and no behaviour.
 */
package com.chat.weixiao.defaultClasses.beansDefault;

public class BeanNavigationItems {
}
