// Stands in for drake Net's object Net under the name b the code imports it by (com.drake.net.b).
package com.drake.net

typealias b = Net
