package com.mo.lib.utils

import java.io.File

/**
 * 图片输出路径对象
 *
 * @property file 路径
 * @constructor Create empty Output file taker
 */
internal class OutputFileTaker(
    var file: File? = null
)
