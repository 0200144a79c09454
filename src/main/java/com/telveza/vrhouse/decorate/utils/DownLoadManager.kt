package com.telveza.vrhouse.decorate.utils

/**
 * Picture directory name. Renaming it changes the location used by every reader.
 */
const val PIC_DIR_NAME = "spaceDesign"
