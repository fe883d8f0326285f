package mivemex.aprender.lsm.Fragments.MainFragment.Comments;

public class CommentItem {

    public String comment, userName, commentID, date, imageUrl, replyID, userID, levelName, likes, replies;
    public boolean likedVideo;

    public CommentItem(){}

    public CommentItem(String comment, String userName, String imageUrl, String date, String commentID, String userID, String replyID, String levelName, String replies, String likes){
        this.comment = comment;
        this.userName = userName;
        this.imageUrl = imageUrl;
        this.date = date;
        this.commentID = commentID;
        this.userID = userID;
        this.replyID = replyID;
        this.levelName = levelName;
        this.likes = likes;
        this.replies = replies;
    }

    /**
     * @param comment - The comment that was written
     * @param userName - The userName of the user who wrote the comment
     * @param imageUrl - Picture ID who is going to be displayed as profile image of the user
     * @param date - Date when was the comment wrote
     * @param commentID - The UNIQUE identifier of the comment
     * @param userID - The UNIQUE identifier of the user who wrote the comment
     * @param levelName - Level or video name that was commented
     * */

    public CommentItem(String comment, String userName, String imageUrl, String likes, String replies, String date, String commentID, String levelName, String userID){
        this.comment = comment;
        this.userName = userName;
        this.likes = likes;
        this.replies = replies;
        this.imageUrl = imageUrl;
        this.date = date;
        this.commentID = commentID;
        this.levelName = levelName;
        this.userID = userID;
    }


    public String getComment() {
        return comment;
    }

    public String getCommentID() {
        return commentID;
    }

    public String getDate() {
        return date;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLikes() {
        return likes;
    }

    public String getReplies() {
        return replies;
    }

    public String getReplyID() {
        return replyID;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isLikedVideo() {
        return likedVideo;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCommentID(String commentID) {
        this.commentID = commentID;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLikedVideo(boolean likedVideo) {
        this.likedVideo = likedVideo;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setReplies(String replies) {
        this.replies = replies;
    }

    public void setReplyID(String replyID) {
        this.replyID = replyID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
