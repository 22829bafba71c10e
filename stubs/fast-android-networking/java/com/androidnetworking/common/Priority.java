// A small working replacement of Fast Android Networking's Priority (kept, not used for ordering).
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
