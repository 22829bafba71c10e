// A small working replacement of Fast Android Networking's Priority (only HIGH is asked for; it orders nothing).
package com.androidnetworking.common;

public enum Priority {
    HIGH
}
