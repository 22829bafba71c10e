/*
 * Holds one contest row as parsed in ContestFrag: ten strings and five scalar values, all set in
 * the constructor and read through getters, with no setters. Start and end times come as strings,
 * while start_in, end_in, live_status and quiz_id are ints taken as received. The static `contest`
 * field gives the process one shared slot for a single instance.
 */
package com.teldelor.ui.contest.models;

public class Contest
{

    String id,title,icon,notes,summary,prize,entry,usersPlaying,start_time,end_time;
    int live_status;

    int start_in;
    int end_in;
    int quiz_id;
    /**
     * Filled from the JSON key "is_taken" and read through isTaken.
     */
    boolean taken;

    /**
     * Arguments are positional: live_status comes before start_in and end_in, so passing the ints
     * in the order ContestFrag reads them would store the wrong values.
     */
    public Contest(String id, String title, String icon, String notes, String summary, String prize, String entry, String usersPlaying, String start_time, String end_time, int live_status, int start_in, int end_in, int quiz_id, boolean taken) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.notes = notes;
        this.summary = summary;
        this.prize = prize;
        this.entry = entry;
        this.usersPlaying = usersPlaying;
        this.start_time = start_time;
        this.end_time = end_time;
        this.live_status = live_status;
        this.start_in = start_in;
        this.end_in = end_in;
        this.quiz_id = quiz_id;
        this.taken = taken;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getNotes() {
        return notes;
    }

    public String getSummary() {
        return summary;
    }

    public String getPrize() {
        return prize;
    }

    public String getEntry() {
        return entry;
    }

    public String getUsersPlaying() {
        return usersPlaying;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public int getLive_status() {
        return live_status;
    }

    public int getStart_in() {
        return start_in;
    }

    public int getEnd_in() {
        return end_in;
    }

    public int getQuiz_id() {
        return quiz_id;
    }

    public boolean isTaken() {
        return taken;
    }

    /**
     * One slot for the whole process, not tied to any screen; it keeps its value until it is
     * overwritten or the process ends.
     */
    public static Contest contest;
}
