/*
 * Adds nothing; its behavior all comes from JPush's JCommonService.
 */
package com.telveza.vrhouse.decorate.push

import cn.jpush.android.service.JCommonService

class PushService : JCommonService() {

}
