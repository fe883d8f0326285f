/*
 * Holds the display data for one forum post: author name, image and ID, post title, ID and
 * content, like, comment and report counts, a date value, and a flag plus reason for showing the
 * entry in report review. It is a plain mutable holder with no logic linking its fields. It is
 * filled either by the full constructor or by the empty constructor followed by setters, and read
 * back through getters.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.NewEntries;

public class ForumEntryItem {

    private String name, image, userID, postTitle, postID, postContent;
    /**
     * Counts are boxed Integer values, so they can be null; unboxing a null one into an int throws
     * NullPointerException.
     */
    private Integer likes, comments, reports;
    /**
     * A primitive long, so it reads as 0 when never set; no unit or range is checked here.
     */
    private long date;
    private boolean isAdminReportFragment;
    private String reportReason;

    /**
     * Leaves every String and Integer field null, date at 0 and the flag false until setters run.
     */
    public ForumEntryItem(){
    }

    /**
     * Stores each argument as given, with no checks; positional callers must keep this order,
     * where reports comes before date.
     */
    public ForumEntryItem(String name, String image, String userID, String postTitle, String postID, String postContent, Integer likes, Integer comments, Integer reports, long date, boolean isAdminReportFragment, String reportReason){
        this.name = name;
        this.image = image;
        this.userID = userID;
        this.postTitle = postTitle;
        this.postID = postID;
        this.postContent = postContent;
        this.likes = likes;
        this.comments = comments;
        this.reports = reports;
        this.date = date;
        this.isAdminReportFragment = isAdminReportFragment;
        this.reportReason = reportReason;
    }

    public Integer getComments() {
        return comments;
    }

    public Integer getLikes() {
        return likes;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPostID() {
        return postID;
    }

    public String getPostContent() {
        return postContent;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public long getDate() {
        return date;
    }

    public String getUserID() {
        return userID;
    }

    public Integer getReports() {
        return reports;
    }

    public String getReportReason() {
        return reportReason;
    }

    public boolean isAdminReportFragment() {
        return isAdminReportFragment;
    }

    public void setAdminReportFragment(boolean adminReportFragment) {
        isAdminReportFragment = adminReportFragment;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setLikes(Integer likes) {
        this.likes = likes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setPostID(String postID) {
        this.postID = postID;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public void setReports(Integer reports) {
        this.reports = reports;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
