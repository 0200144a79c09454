package com.telveza.vrhouse.decorate.feature.help

//前端地址 {hid}/{packageId} 两个占位符对应一个值
const val floorUrl = "https://allinone-editor-dev.example?token={token}&bucket=vrhouse-test&domain=//{domain}/&packageId={hid}&vconsole=1"

//软装编辑 页面
const val furnishUrl = "https://allinone-editor-dev.example/diy3d?noCache=true&packageId={packageId}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata"
//预览页面
const val editorUrl =
    "https://webresource.example/livedeco-dev/decorationstudio-allinone/client.html?noCache=true&hid={hid}&domain=//{domain}/&token={token}"

//新版预览地址
const val showUrlWithNewCreateUrl = "https://webresource.example/diy2D-v2-develop/index.html?noCache=true&hid={hid}&domain=//{domain}/&liveDeco=1&token={token}&vconsole=1&bucket=vrhouse-test&datatype=floorplandata&developmentMode=1"

/**
 * Query suffix selecting the floorplandata datatype. It is appended as-is, so the base URL must
 * already contain a query string.
 */
const val withDatatype = "&datatype=floorplandata"
