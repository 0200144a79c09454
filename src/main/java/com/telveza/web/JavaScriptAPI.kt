package com.telveza.web

open class JavaScriptAPI
