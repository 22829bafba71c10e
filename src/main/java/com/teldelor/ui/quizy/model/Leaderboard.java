/*
 * Holds one leaderboard row as values set once by the constructor and read through getters, with
 * no setters. LeaderboardAdapter reads the rank, name, profile, total and total_correct from it,
 * and adds " (You)" to the name when isCurrentUser is set.
 */
package com.teldelor.ui.quizy.model;

public class Leaderboard {
    /**
     * Scores, attempts and times are kept as strings exactly as supplied. The adapter joins
     * total_correct and total without parsing them.
     */
    String id,name,profile,email,total,total_correct,attempt,complete_time;
    /**
     * rank is the only numeric field. The adapter turns it into text for the position column.
     */
    int rank;
    boolean isCurrentUser;

    public Leaderboard(String id, String name, String profile, String email, String total, String total_correct, String attempt, String complete_time, int rank, boolean isCurrentUser) {
        this.id = id;
        this.name = name;
        this.profile = profile;
        this.email = email;
        this.total = total;
        this.total_correct = total_correct;
        this.attempt = attempt;
        this.complete_time = complete_time;
        this.rank = rank;
        this.isCurrentUser = isCurrentUser;
    }

    public String getAttempt() {
        return attempt;
    }

    public String getComplete_time() {
        return complete_time;
    }

    public String getEmail() {
        return email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile() {
        return profile;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_correct() {
        return total_correct;
    }

    public int getRank() {
        return rank;
    }

    public boolean isCurrentUser() {
        return isCurrentUser;
    }
}
