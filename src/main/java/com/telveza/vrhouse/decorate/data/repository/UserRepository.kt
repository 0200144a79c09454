/*
 * Wraps the user-account server calls (token login, profile fetch, SMS codes, registration, phone
 * and password changes, company info, wallet values) and the floor-plan actions. Every method that
 * returns a Flow builds a cold flow, so its request runs only when a caller collects it. Several
 * of these attach onEach steps that store the result before the collector receives it. toLogin
 * feeds getAccessToken into afterLogin, so the profile fetch starts only after a token value
 * arrives, and both turn HTTP, parse and network failures into ApiException. The floor-plan
 * methods are plain suspend calls routed through floorPlanCall, which raises
 * PropertyRemovedException or ApiErrorException.
 */
package com.telveza.vrhouse.decorate.data.repository

import android.content.Intent
import com.google.gson.JsonParseException
import com.google.gson.Gson
import com.telveza.vrhouse.decorate.data.ApiErrorException
import com.telveza.vrhouse.decorate.data.DecoBaseResponse
import com.telveza.vrhouse.decorate.data.PropertyRemovedException
import com.telveza.vrhouse.decorate.data.entity.DecoUser
import com.telveza.vrhouse.decorate.data.entity.FloorPlanModel
import com.telveza.vrhouse.decorate.feature.community.share.BodyChild
import com.telveza.vrhouse.decorate.feature.community.share.SpaceCollectBody
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import com.telveza.vrhouse.decorate.data.DecorateRetrofitClient
import com.telveza.vrhouse.decorate.data.entity.CompanyInfoResult
import com.telveza.vrhouse.decorate.data.entity.EmptyObject
import com.telveza.vrhouse.decorate.data.entity.RoleModel
import com.telveza.vrhouse.decorate.data.entity.SignInModel
import com.telveza.vrhouse.decorate.data.entity.UserBalanceValue
import com.telveza.vrhouse.decorate.data.entity.UserDetailInfo
import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.telveza.vrhouse.decorate.data.entity.UserInfoBean
import com.ralmedex.stone.R
import com.ralmedex.stone.data.ApiException
import com.ralmedex.stone.data.handleResponse
import com.ralmedex.stone.eventbus.LocalEventHelp
import com.ralmedex.stone.utils.Utils
import com.ralmedex.stone.utils.loge
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import org.json.JSONException
import retrofit2.HttpException

/**
 * 用户仓库，处理用户信息，登录，注册，个人信息
 */
@Singleton
class UserRepository @Inject constructor() {

  //region 登录

  /**
   * 登录
   *
   * @param userName 需要登录的手机号
   * @param passWord 登录密码
   * @param editon 软件版本编号
   *
   */
  suspend fun toLogin(
    userName: String,
    passWord: String,
    editon: String = "APP_3.6.3"
  ): Flow<UserInfoBean> {
    return flow {
      getAccessToken(userName, passWord, editon)
        .catch {
          // Flow.catch only sees failures from getAccessToken upstream, not from the afterLogin
          // collection further down.
          loge(it, "" + " netErrorCatch ")
          try {
            if (it is ApiException) {
              // On tokenDead the broadcast carries errorCode and errorMsg and nothing is rethrown,
              // so the error is swallowed and the returned flow completes with no value.
              if (it.tokenDead) { // tokenerror
                val intent = Intent("event.login")
                intent.putExtra("code", it.errorCode)
                intent.putExtra("msg", it.errorMsg)
                LocalEventHelp.sendBroadcast(intent)
              } else if (it.tokenExpired) { // refresh token
                // The refresh broadcast goes out before the same exception is rethrown, so both
                // listeners and the collector see it.
                LocalEventHelp.sendBroadcast("event.refresh_token")
                throw it
              } else {
                throw it
              }
            } else {
              // A non-API error becomes a fresh ApiException with a localized errorMsg chosen by
              // type. For example, HttpException 500 gets the 500 text, HttpException 404 gets the
              // unknown-service text, and UnknownHostException gets the network text.
              val apiException = ApiException()
              if (it is HttpException) {
                apiException.errorMsg = if (it.code() == 500) {
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
              } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                apiException.errorMsg =
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
              } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                apiException.errorMsg =
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
              } else {
                apiException.errorMsg =
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
              }
              throw apiException
            }
          } catch (e: Exception) {
            // Every exception thrown in the try, including rethrown ones, is logged a second time
            // with the original cause, then passed on unchanged.
            loge(it, "" + " netErrorCatch ")
            throw e
          }
        }.collect {
          // The UserInfo from the token step is not read. Each arrival only starts afterLogin, so
          // a successful login delivers UserInfoBean values, not the token.
          afterLogin().collect { bean ->
            emit(bean)
          }
        }
    }
  }

  /**
   * 登录接口
   *
   * @param userName 登录用户名
   * @param passWord 登录密码
   *
   * return UserInfo 登录后返回的用户信息
   */
  private fun getAccessToken(
    userName: String,
    passWord: String,
    editon: String
  ): Flow<UserInfo> {
    return flow<UserInfo> {
      accessTokenFlow(userName, passWord, editon)
    }.onEach {
      // saveAccessToken runs for each value before the collector gets it. If it throws, the value
      // is not delivered and the error reaches toLogin's catch.
      saveAccessToken(it)
    }
  }

  //endregion

  //region 登录后获取当前用户信息

  /**
   * 登录后根据token获取当前用户信息
   * returnUserInfoBean
   */
  internal fun afterLogin(): Flow<UserInfoBean> {
    return flow {
      getUserInfo()
        .catch {
          // Uses the same mapping as toLogin, applied to getUserInfo failures. A tokenDead error
          // again ends this flow without emitting.
          loge(it, "" + " netErrorCatch ")
          try {
            if (it is ApiException) {
              if (it.tokenDead) { // tokenerror
                val intent = Intent("event.login")
                intent.putExtra("code", it.errorCode)
                intent.putExtra("msg", it.errorMsg)
                LocalEventHelp.sendBroadcast(intent)
              } else if (it.tokenExpired) { // refresh token
                LocalEventHelp.sendBroadcast("event.refresh_token")
                throw it
              } else {
                throw it
              }
            } else {
              val apiException = ApiException()
              if (it is HttpException) {
                apiException.errorMsg = if (it.code() == 500) {
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_500_error)
                } else {
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_service_unknow_error)
                }
              } else if (it is JsonParseException || it is JSONException || it is ParseException) {
                apiException.errorMsg =
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_data_error)
              } else if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException) {
                apiException.errorMsg =
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_network_error)
              } else {
                apiException.errorMsg =
                  Utils.getTopActivityOrApp().getString(R.string.vrkanfang_unknow_error)
              }
              throw apiException
            }
          } catch (e: Exception) {
            loge(it, "" + " netErrorCatch ")
            throw e
          }
        }.collect {
          emit(it)
        }
    }
  }

  /**
   * 获取登录后的当前用户信息
   *
   * return UserInfoBean 登录后的当前用户信息
   */
  fun getUserInfo(): Flow<UserInfoBean> {
    return flow {
      // Hands this flow's collector to userInfoFlow. getUserInfo adds no error mapping of its own;
      // afterLogin supplies that.
      userInfoFlow(this)
    }
  }

  //endregion

  //region 获取用户详细信息

  /**
   * 获取用户详细信息
   *
   * return UserDetailInfo 用户详细信息
   */
  fun getUserDetailInfo(): Flow<UserDetailInfo> {
    return flow {
      // The request is sent on every collection, not when getUserDetailInfo is called.
      val response = DecorateRetrofitClient.service.getUserDetailInfo()
      handleResponse(response)
    }
  }
  //endregion

  //region 发送验证码、短信校验及注册

  /**
   * 登录时发送验证码
   *
   * @param phone 需要登录的手机
   */
  suspend fun sendSmsCodeByLogin(phone: String): Flow<EmptyObject> {
    // The type string selects the SMS purpose; the other senders below differ only in this value.
    return sendSmsCode(phone, "login")
  }

  /**
   * 注册时发送验证码
   *
   * @param phone 需要注册的手机
   */
  suspend fun sendSmsCodeByRegister(phone: String): Flow<EmptyObject> {
    return sendSmsCode(phone, "register")
  }

  /**
   * 换绑手机时发送验证码
   *
   * @param phone 需要换绑的手机
   */
  suspend fun sendSmsCodeByChangePhone(phone: String): Flow<EmptyObject> {
    return sendSmsCode(phone, "changePhone")
  }

  /**
   * 注销时发送验证码
   *
   * @param phone 需要注销的手机
   */
  suspend fun sendSmsCodeByDeregister(phone: String): Flow<EmptyObject> {
    return sendSmsCode(phone, "deregister")
  }

  /**
   * 自动注册时发送验证码
   *
   * @param phone 需要自动注册的手机
   */
  suspend fun sendSmsCodeByAutoRegister(phone: String): Flow<EmptyObject> {
    return sendSmsCode(phone, "autoRegister")
  }

  /**
   * 发送验证码
   *
   * @param phone 发验证码到这个手机号
   * @param type 登录时:"login",注册时:"register",换手机号时:"changePhone"
   *
   * return EmptyObject 不为空的实体就可以了
  */
  private suspend fun sendSmsCode(
    phone: String,
    type: String,
    timeStamp: String = Date().time.toString()
  ): Flow<EmptyObject> {
    // timeStamp defaults to Date().time as text, that is, epoch milliseconds taken when
    // sendSmsCode is called, not when the flow is later collected.
    return flow {
      // sendSmsCodeFlow is invoked only on collection, and emitAll forwards each of its values.
      emitAll(sendSmsCodeFlow(phone, type, timeStamp))
    }
  }

  /**
   * 注册
   *
   * @param phone 注册手机号
   * @param code 短信验证码
   * @param invitationCode 邀请码
   */
  suspend fun registerBySmsCode(
    phone: String,
    code: String,
    invitationCode: String? = null
  ): Flow<UserInfo> {
    return flow<UserInfo> {
      registerBySmsCodeFlow(this, phone, code, invitationCode)
    }.onEach {
      // saveRegisterBySmsCodeInfo runs for each registered UserInfo before delivery, as onEach
      // does for the login methods below.
      saveRegisterBySmsCodeInfo(it)
    }
  }

  /**
   * 修改身份标签
   *
   * @param identifyLabel customer:客户
   *
   * return EmptyObject 不为空的实体就可以了
   */
  suspend fun markIdentifyLabel(identifyLabel: String = "customer"): Flow<EmptyObject> {
    return flow {
      markIdentifyLabelFlow(this, identifyLabel)
    }
  }

  /**
   * 密码登录
   *
   * @param userName 登录手机号
   * @param pass 登录密码
   */
  suspend fun loginByPass(userName: String, pass: String): Flow<UserInfo> {
    return flow<UserInfo> {
      loginByPassFlow(this, userName, pass)
    }.onEach {
      saveLoginByPassInfo(it)
    }
  }

  /**
   * 短信登录
   *
   * @param phone 手机号
   * @param code 验证码
   */
  suspend fun loginBySmsCode(phone: String, code: String): Flow<UserInfo> {
    return flow<UserInfo> {
      loginBySmsCodeFlow(this, phone, code)
    }.onEach {
      saveLoginBySmsCodeInfo(it)
    }
  }

  /**
   * 注销
   *
   * @param phone 手机号
   * @param code 验证码
   */
  suspend fun deRegister(phone: String, code: String): Flow<EmptyObject> {
    return flow {
      // Inside the builder, this is the FlowCollector, so the call resolves to a deRegister taking
      // the collector as receiver, not to this repository method.
      this.deRegister(phone, code)
    }
  }

  /**
   * 取消注销
   */
  suspend fun cancelDeRegister(): Flow<EmptyObject> = flow {
    val response = DecorateRetrofitClient.service.cancelDeRegister()
    handleResponse(response)
  }

  /**
   * 更换手机号
   *
   * @param newPhone 新手机号
   * @param code 验证码
   */
  suspend fun changePhone(
    newPhone: String,
    code: String
  ): Flow<EmptyObject> {
    return flow {
      // As in deRegister, the explicit collector receiver keeps this from resolving to the
      // repository's own changePhone.
      this.changePhone(newPhone, code)
    }
  }

  /**
   * 修改密码
   *
   * @param newPwd 新密码
   */
  suspend fun updatePassword(newPwd: String): Flow<EmptyObject> {
    return flow {
      // An UpdatePasswordFlow is built from newPwd and then invoked with this flow's collector.
      UpdatePasswordFlow(newPwd)(this)
    }
  }

  /**
   * 验证邀请码
   *
   * @param id 邀请码
   */
  suspend fun checkInvitationCode(
    id: String
  ): Flow<EmptyObject> {
    return flow {
      val response = DecorateRetrofitClient.service.checkInvitationCode(id)
      handleResponse(response)
    }
  }

  /**
   * 根据邀请码绑定
   *
   * @param invitationCode 邀请码
   */
  suspend fun invitedByCode(
    invitationCode: String
  ): Flow<CompanyInfoResult> {
    return flow {
      invitedByCodeFlow(this, invitationCode)
    }
  }

  /**
   * 根据marketSettingId获取设置
   *
   * @param id marketSettingId
   */
  suspend fun getMarketSettingsById(
    id: String
  ): Flow<Map<String, Any>> {
    return flow {
      val response = DecorateRetrofitClient.service.getMarketSettingsById(id)
      handleResponse(response)
    }
  }

  /**
   * 获取当前公司账号信息
   */
  suspend fun getCurrentAccountInfo(): Flow<Map<String, Any>> {
    return flow {
      val response = DecorateRetrofitClient.service.getCurrentAccountInfo()
      handleResponse(response)
    }.onEach {
      // saveAccountType receives the whole account map before the caller does.
      saveAccountType(it)
    }
  }

  /**
   * 发送公司相关信息
   *
   * @param companyName 公司名称
   * @param address 公司地址
   * @param contacter 公司联系人
   *
   * return CompanyInfoResult  返回公司信息
   */
  suspend fun updateCompanyInfo(
    companyName: String,
    address: String,
    contacter: String
  ): Flow<CompanyInfoResult> {
    return flow {
      // Same pattern as updatePassword: the object built from the three fields is invoked with the
      // collector.
      UpdateCompanyInfoFlow(companyName, address, contacter)(this)
    }
  }

  /**
   * 用户签到
   *
   * @return SignInModel
   */
  suspend fun userSignIn(): Flow<SignInModel> {
    return flow {
      UserSignInFlow()(this)
    }
  }
//endregion

  /**
   * 获取用户身份列表
   *
   * return Flow<List<RoleModel>>
   */
  suspend fun getIdentifyLabelList(): Flow<List<RoleModel>> {
    return flow {
      val response = DecorateRetrofitClient.service.getIdentifyLabelList()
      handleResponse(response)
    }
  }

  /**
   * 设置当前用户身份
   *
   * @param code 身份
   *
   * return Empty
   */
  suspend fun setIdentifyLabel(code: String): Flow<EmptyObject> {
    return flow {
      // setIdentifyLabelFlow is created on collection and all of its values are forwarded.
      emitAll(setIdentifyLabelFlow(code))
    }
  }

  /**
   * 根据key查询钱包中，某一项的剩余量
   * @param featureKey 查询的项
   */
  suspend fun getUserValue(featureKey: String): Flow<UserBalanceValue> {
    return flow {
      userValueFlow(this, featureKey)
    }
  }

  //region 户型（楼盘详情页）

  /**
   * 隐藏公共楼盘中的户型
   *
   * @throws PropertyRemovedException 户型已不存在
   * @throws ApiErrorException 请求失败
   */
  suspend fun hideFloorPlan(floorPlan: FloorPlanModel) {
    val json = JSONObject()
    // A null packageId is sent as an empty string rather than being omitted.
    json.put("packageId", floorPlan.packageId ?: "")
    json.put("hidden", true)
    // The response is discarded; only the exceptions from floorPlanCall reach the caller.
    floorPlanCall { DecorateRetrofitClient.service.hideTrigger(json.toJsonBody()) }
  }

  /**
   * 把公共楼盘的户型复制到当前用户的空间收藏
   *
   * return 服务器是否接受
   */
  suspend fun copyFloorPlanFromPublicCommunity(floorPlan: FloorPlanModel, user: DecoUser): Boolean {
    // The two trailing lists are sent empty, and a missing packageId or layout becomes an empty
    // string.
    val child = BodyChild(
      floorPlan.suggestedName, floorPlan.bucket, floorPlan.packageId ?: "",
      floorPlan.format, floorPlan.layout ?: "", arrayListOf(), arrayListOf()
    )
    // The collection name and its single child share floorPlan.suggestedName.
    val body = Gson().toJson(SpaceCollectBody(floorPlan.suggestedName, listOf(child)))
      .toRequestBody("application/json".toMediaTypeOrNull())
    // user appears only in this log line; it is not part of the request body.
    loge("copyFloorPlanFromPublicCommunity ${floorPlan.packageId} for ${user.userName}")
    // A transport failure or a non-"200" state throws from floorPlanCall instead of returning
    // false.
    return floorPlanCall { DecorateRetrofitClient.service.addSpaceCollectFromCommunity(body) }.isSuccess()
  }

  /**
   * 把户型从自建楼盘中移除
   */
  suspend fun detachPropertyFromDecorateCommunity(packageId: String?) {
    val json = JSONObject()
    json.put("packageId", packageId ?: "")
    floorPlanCall { DecorateRetrofitClient.service.deleteFloorPlan(json.toJsonBody()) }
  }

  /**
   * Serializes the object to text and tags it as application/json; used by hideFloorPlan and
   * detachPropertyFromDecorateCommunity.
   */
  private fun JSONObject.toJsonBody() = toString().toRequestBody("application/json".toMediaTypeOrNull())

  /**
   * A 404 means the floor plan is gone; any other failure, or a refused answer, is an
   * ApiErrorException carrying the reason.
   */
  private suspend fun <T> floorPlanCall(call: suspend () -> DecoBaseResponse<T>): DecoBaseResponse<T> {
    val response = try {
      call()
    } catch (e: HttpException) {
      // For example, HTTP 404 maps to PropertyRemovedException with the HTTP message, while 500
      // maps to ApiErrorException carrying the HttpException as cause.
      if (e.code() == 404) throw PropertyRemovedException(e.message())
      throw ApiErrorException(e.message(), e)
    } catch (e: IOException) {
      // A timeout or other IOException with a null message gives an ApiErrorException with an
      // empty reason.
      throw ApiErrorException(e.message ?: "", e)
    }
    // The state is compared as text. A response that arrives fine over HTTP but reports, say,
    // "500" still throws with the server's msg.
    if (response.fetchState() != "200") {
      throw ApiErrorException(response.fetchMsg())
    }
    return response
  }
  //endregion

  companion object {
    /**
     * For callers outside the injection graph; the repository keeps no state.
     */
    val instance: UserRepository by lazy { UserRepository() }
  }
}
