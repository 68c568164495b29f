/*
 * Describes a request that adds a comment to a post, optionally replying to a user or to another
 * comment and attaching up to five image strings. The constructor or setters fill the request
 * fields. getParams checks the required post id and content, and sends each optional value only
 * when it is set. After the reply arrives, updateWithJson fills two response fields: the created
 * comment and an integral number. equals compares request and response fields, while requestEquals
 * compares only the request fields.
 */
package com.mirivex.generatedAPI.api.post;

import com.mirivex.generatedAPI.api.model.CommonComment;
import com.mirivex.generatedAPI.template.APIBase;
import com.mirivex.generatedAPI.template.APIDefinition;
import com.mirivex.generatedAPI.template.ParameterCheckFailException;

import java.io.File;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentToPostMessage extends APIBase implements APIDefinition,Serializable{
    /**
     * The reply must contain both "comment" and "integral_num", otherwise
     * ParameterCheckFailException is thrown. "comment" is parsed first, so a reply that lacks
     * "integral_num" still leaves comment assigned before the exception.
     */
    public void updateWithJson(JSONObject obj) throws Exception {
        if(!obj.has("comment")){
            throw new ParameterCheckFailException("comment is missing in api CommentToPost");
        }
        Object commentVal = obj.get("comment");
        // An empty JSON array is replaced by an empty object so that CommonComment is built from
        // {}; any other value must already be a JSONObject for the cast below to succeed.
        if(commentVal instanceof JSONArray && ((JSONArray) commentVal).length()==0){
            commentVal = new JSONObject();
        }
        this.comment = new CommonComment((JSONObject)commentVal);

        if(!obj.has("integral_num")){
            throw new ParameterCheckFailException("integralNum is missing in api CommentToPost");
        }

        // getInt requires a value that org.json can read as an int and throws JSONException
        // otherwise.
        this.integralNum = obj.getInt("integral_num");

        // Set only after both response fields have been parsed, so a failed parse leaves the
        // earlier timestamp unchanged.
        _response_at = new Date();
    }
    /**
     * Arguments are positional; toUserId, toCommentId and all five images may be null, while
     * postId and content must be set before getParams is called.
     */
    public  CommentToPostMessage(Long postId,Long toUserId,Long toCommentId,String content,String image1,String image2,String image3,String image4,String image5){
        this.postId = postId;
        this.toUserId = toUserId;
        this.toCommentId = toCommentId;
        this.content = content;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
    }

    /**
     * Required values (postId, then content) throw ParameterCheckFailException when null; optional
     * values are left out instead of being sent as null. For example, postId 9, content "hi" and
     * only image2 "x" give {post_id=9, content=hi, image2=x}. An empty content string is not null
     * and passes the check.
     */
    public Map<String,Object> getParams(){
        Map<String,Object> params=new HashMap<>();

        if(postId==null){
            throw new ParameterCheckFailException("postId is null in "+getApi());
        }
        params.put("post_id",postId);

        if(toUserId!=null){
            params.put("to_user_id",toUserId);
        }

        if(toCommentId!=null){
            params.put("to_comment_id",toCommentId);
        }

        if(content==null){
            throw new ParameterCheckFailException("content is null in "+getApi());
        }
        params.put("content",content);

        if(image1!=null){
            params.put("image1",image1);
        }

        if(image2!=null){
            params.put("image2",image2);
        }

        if(image3!=null){
            params.put("image3",image3);
        }

        if(image4!=null){
            params.put("image4",image4);
        }

        if(image5!=null){
            params.put("image5",image5);
        }

        return params;
    }

    /**
     * Always empty, because images travel as string parameters in getParams rather than as file
     * uploads.
     */
    public Map<String, File> getFiles(){
        Map<String,File> files = new HashMap<>();

        return files;
    }


    public String api(){
        String api = getApi();
        return api;
    }

    public static String getApi(){
        return "v3_8/post/comment_to_post";
    }
    public boolean forceHttps(){
        return false;
    }
    /**
     * Response fields, null until updateWithJson succeeds; they are not sent as parameters.
     */
    protected CommonComment comment;
    protected Integer integralNum;
    /**
     * Request fields read by getParams and by both equality methods.
     */
    protected Long postId;
    protected Long toUserId;
    protected Long toCommentId;
    protected String content;
    protected String image1;
    protected String image2;
    protected String image3;
    protected String image4;
    protected String image5;
    /**
     * These getters return null when no reply has been parsed yet.
     */
    public CommonComment getComment(){return comment; }
    public Integer getIntegralNum(){return integralNum; }
    public void setPostId(Long postId){
        this.postId=postId;
    }
    public void setToUserId(Long toUserId){
        this.toUserId=toUserId;
    }
    public void setToCommentId(Long toCommentId){
        this.toCommentId=toCommentId;
    }
    public void setContent(String content){
        this.content=content;
    }
    public void setImage1(String image1){
        this.image1=image1;
    }
    public void setImage2(String image2){
        this.image2=image2;
    }
    public void setImage3(String image3){
        this.image3=image3;
    }
    public void setImage4(String image4){
        this.image4=image4;
    }
    public void setImage5(String image5){
        this.image5=image5;
    }

    public boolean needAuth(){
        return true;
    }

    public String[] methods(){
        return new String[]{"post"};
    }

    /**
     * Walks the nine request fields and then the two response fields, each with the same null-safe
     * test in which two nulls count as equal. Any mismatch leaves result false, so an unanswered
     * message and an otherwise identical answered one are not equal.
     */
    public boolean equals(Object o){

        boolean result = false;
        if (o != null && o instanceof CommentToPostMessage) {

            CommentToPostMessage other = (CommentToPostMessage)o;

            if( (postId != null || other.postId == null) &&
                    (postId == null || postId.equals(other.postId))){

                if((toUserId != null || other.toUserId==null) &&
                        (toUserId == null || toUserId.equals(other.toUserId))){

                    if((toCommentId != null || other.toCommentId==null) &&
                            (toCommentId == null || toCommentId.equals(other.toCommentId))){

                        if((content != null || other.content==null) &&
                                (content == null || content.equals(other.content))){

                            if((image1 != null || other.image1==null) &&
                                    (image1 == null || image1.equals(other.image1))){

                                if((image2 != null || other.image2==null) &&
                                        (image2 == null || image2.equals(other.image2))){

                                    if((image3 != null || other.image3==null) &&
                                            (image3 == null || image3.equals(other.image3))){

                                        if((image4 != null || other.image4==null) &&
                                                (image4 == null || image4.equals(other.image4))){

                                            if((image5 != null || other.image5==null) &&
                                                    (image5 == null || image5.equals(other.image5))){

                                                // Because the response fields take part here,
                                                // equality between two messages can change once a
                                                // reply is parsed into one of them.
                                                if((comment != null || other.comment==null) &&
                                                        (comment == null || comment.equals(other.comment))){

                                                    if((integralNum != null || other.integralNum==null) &&
                                                            (integralNum == null || integralNum.equals(other.integralNum))){

                                                        result = true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;

    }


    /**
     * Compares only the nine request fields and ignores comment and integralNum. It tells whether
     * two messages would send the same parameters, whatever replies they have received.
     */
    public boolean requestEquals(Object o){

        boolean result = false;
        if (o != null && o instanceof CommentToPostMessage) {

            CommentToPostMessage other = (CommentToPostMessage)o;

            if( (postId != null || other.postId == null) &&
                    (postId == null || postId.equals(other.postId))){

                if((toUserId != null || other.toUserId==null) &&
                        (toUserId == null || toUserId.equals(other.toUserId))){

                    if((toCommentId != null || other.toCommentId==null) &&
                            (toCommentId == null || toCommentId.equals(other.toCommentId))){

                        if((content != null || other.content==null) &&
                                (content == null || content.equals(other.content))){

                            if((image1 != null || other.image1==null) &&
                                    (image1 == null || image1.equals(other.image1))){

                                if((image2 != null || other.image2==null) &&
                                        (image2 == null || image2.equals(other.image2))){

                                    if((image3 != null || other.image3==null) &&
                                            (image3 == null || image3.equals(other.image3))){

                                        if((image4 != null || other.image4==null) &&
                                                (image4 == null || image4.equals(other.image4))){

                                            if((image5 != null || other.image5==null) &&
                                                    (image5 == null || image5.equals(other.image5))){

                                                    result = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return result;

    }

}
