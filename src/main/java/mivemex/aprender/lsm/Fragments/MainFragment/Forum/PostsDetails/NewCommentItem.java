/*
 * Holds the display data for one comment on a forum post: author name, image and ID, the parent
 * post and grant-parent post identifiers, the comment's own ID and text, like, comment and report
 * counts, a date value, a clickable string, a report-review flag with its reason, and a showDate
 * flag. It is a plain mutable object with no logic linking its fields. It is built either by the
 * full constructor or by the empty constructor followed by setters.
 */
package mivemex.aprender.lsm.Fragments.MainFragment.Forum.PostsDetails;

public class NewCommentItem {

    /**
     * clickable is kept as a String, not a boolean; this class never parses or checks it.
     */
    private String name, image, userID, parentPost, grantParentPostID, commentID, postContent, clickable;
    /**
     * Boxed counts may be null; unboxing a null one throws NullPointerException.
     */
    private Integer likes, comments, reports;
    private long date;
    /**
     * Both flags default to false when the empty constructor is used.
     */
    private boolean isAdminReportFragment, showDate;
    private String reportReason;

    /**
     * Leaves strings and counts null and date at 0.
     */
    public NewCommentItem(){

    }

    /**
     * The parameter order differs from the field order: clickable comes after date, and showDate
     * is last, after reportReason; positional callers must follow this order.
     */
    public NewCommentItem(String name, String image, String userID, String parentPost, String grantParentPostID, String commentID, String postContent, Integer likes, Integer comments, Integer reports, long date, String clickable, boolean isAdminReportFragment, String reportReason, boolean showDate) {
        this.name = name;
        this.image = image;
        this.userID = userID;
        this.parentPost = parentPost;
        this.grantParentPostID = grantParentPostID;
        this.commentID = commentID;
        this.postContent = postContent;
        this.likes = likes;
        this.comments = comments;
        this.reports = reports;
        this.date = date;
        this.clickable = clickable;
        this.isAdminReportFragment = isAdminReportFragment;
        this.reportReason = reportReason;
        this.showDate = showDate;
    }

    public String getClickable() {
        return clickable;
    }

    public String getCommentID() {
        return commentID;
    }

    public Integer getComments() {
        return comments;
    }

    public String getParentPost() {
        return parentPost;
    }

    public Integer getLikes() {
        return likes;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public long getDate(){
        return date;
    }

    public String getUserID() {
        return userID;
    }

    public String getPostContent() {
        return postContent;
    }

    public Integer getReports() {
        return reports;
    }

    public String getGrantParentPostID() {
        return grantParentPostID;
    }


    public String getReportReason() {
        return reportReason;
    }

    public boolean isAdminReportFragment() {
        return isAdminReportFragment;
    }

    /**
     * Returns the stored flag only; nothing here compares it with date.
     */
    public boolean isShowDate() {
        return showDate;
    }

    public void setAdminReportFragment(boolean adminReportFragment) {
        isAdminReportFragment = adminReportFragment;
    }

    public void setClickable(String clickable) {
        this.clickable = clickable;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setComments(Integer comments) {
        this.comments = comments;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setGrantParentPostID(String grantParentPostID) {
        this.grantParentPostID = grantParentPostID;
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

    public void setParentPost(String parentPost) {
        this.parentPost = parentPost;
    }

    public void setPostContent(String postContent) {
        this.postContent = postContent;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public void setReports(Integer reports) {
        this.reports = reports;
    }

    public void setShowDate(boolean showDate) {
        this.showDate = showDate;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
