// Stand-in for an outside library (see README).
package com.example.api;

public class User {
    private final int id;

    User(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
