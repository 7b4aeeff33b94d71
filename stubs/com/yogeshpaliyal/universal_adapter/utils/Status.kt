// Stand-in for universal_adapter's Status (not served on Maven Central): the state of a loaded list.
package com.yogeshpaliyal.universal_adapter.utils

enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
}
