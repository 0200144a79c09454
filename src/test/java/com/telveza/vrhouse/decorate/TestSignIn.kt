package com.telveza.vrhouse.decorate

import com.telveza.vrhouse.decorate.data.entity.UserInfo
import com.telveza.vrhouse.decorate.data.repository.UserRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Signs in against the stub server through the app's own account login (UserRepository saves the
 * user, as after LoginActivity), for tests of jobs that need a signed-in user. Seed users:
 * 13800000001 and 13800000002 (company accounts), 13800000003; password demo1234.
 */
fun signIn(phone: String = "13800000001", password: String = "demo1234"): UserInfo = runBlocking {
    UserRepository.instance.loginByPass(phone, password).first()
}
