/*
 * Declares the HTTP calls for Retrofit: each method maps one POST to a relative path, and Retrofit
 * builds the request from the annotations when the method is called. Nothing is sent until the
 * returned Call is executed or enqueued, and a Call runs only once, so it must be cloned to
 * repeat. Almost every value goes in the query string; the few @FormUrlEncoded methods put
 * password values in the form body instead. Responses are converted into the module type named in
 * each Call, except login, which returns its body as a String.
 */
package com.ralbedor.happypregnant.doctor.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

import com.ralbedor.happypregnant.doctor.chat.mvp.module.ConsultSigModule;
import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.DocinfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageListModel;
import com.ralbedor.happypregnant.doctor.mvp.model.MessageModule;
import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;
import com.ralbedor.happypregnant.doctor.mvp.model.MoneyInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.QiNiuTokenModule;
import com.ralbedor.happypregnant.doctor.mvp.model.RegisterModule;
import com.ralbedor.happypregnant.doctor.mvp.model.ReserPasswordModule;
import com.ralbedor.happypregnant.doctor.mvp.model.TopicSelfModule;
import com.ralbedor.happypregnant.doctor.mvp.model.UpdateVerionModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ArticleMoudle;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultApplyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultEvaluationModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultFastReplyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ConsultServiceModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.KnowSearchModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PatientDetaiModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.ToolModule;
import com.ralbedor.happypregnant.doctor.mvp.model.news.DoctorNewsModule;
import com.ralbedor.happypregnant.doctor.mvp.model.news.NewsModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.CheckLiveStatusModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.PickVideoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoCommentModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.preuniversity.VideoSpecialModule;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamQuestionModule;
import com.ralbedor.happypregnant.doctor.mvp.model.train.ExamRecordsModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.BindCardModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ChargeSettingModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.ConsultRefuseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DealRecordModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.DoctorRankModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.RankModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserCashAccountModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.UserIncomeModule;
import com.ralbedor.happypregnant.doctor.mvp.model.user.WithDrawCashModule;

/**
 * This is only an interface: Retrofit generates its implementation at run time, so a new endpoint
 * is just a new annotated method here.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("doctor/login")
    Call<String> login(@Query("cell") String cell, @Field("password") String password,
                       @Query("device_type") int deviceType, @Query("username") String username,
                       @Query("ut") int ut, @Query("type") String type, @Query("ext1") String ext1,
                       @Query("ext2") String ext2, @Query("ext3") String ext3, @Query("ext4") String ext4);

    /**
     * Takes a token rather than a password and answers with a parsed LoginModule.
     */
    @POST("doctor/quickLogin")
    Call<LoginModule> quickLogin(@Query("token") String token, @Query("device_type") int deviceType,
                                 @Query("cell") String cell, @Query("ut") int ut);

    /**
     * getUserInfo and getUserStatus send no values of their own, and both parse into LoginModule.
     */
    @POST("doctor/info")
    Call<LoginModule> getUserInfo();

    @POST("doctor/status")
    Call<LoginModule> getUserStatus();

    /**
     * Retrofit drops null String values such as ver or sign from the query, while int values like
     * codeType are always sent, 0 included.
     */
    @POST("sms/send")
    Call<BaseModule> sendSmsCode(@Query("cell") String cell, @Query("codeType") int codeType,
                                 @Query("device_type") int deviceType, @Query("ver") String ver,
                                 @Query("sign") String sign);

    /**
     * Same path and parameters as sendSmsCode; only the name differs.
     */
    @POST("sms/send")
    Call<BaseModule> sendVerifyCode(@Query("cell") String cell, @Query("codeType") int codeType,
                                    @Query("device_type") int deviceType, @Query("ver") String ver,
                                    @Query("sign") String sign);

    /**
     * Form-encoded like login: the password goes in the body, while the cell and code go in the
     * URL.
     */
    @FormUrlEncoded
    @POST("doctor/register")
    Call<RegisterModule> register(@Query("cell") String cell, @Field("password") String password,
                                  @Query("code") String code, @Query("device_type") int deviceType);

    /**
     * Both password values are form fields, so neither appears in the query string.
     */
    @FormUrlEncoded
    @POST("doctor/password/modify")
    Call<ReserPasswordModule> modifyPassword(@Field("oldPassword") String oldPassword,
                                             @Field("password") String password,
                                             @Query("role") String role, @Query("ext") String ext);

    /**
     * deviceType is a String here and in the next method, while the other calls take it as an int.
     */
    @FormUrlEncoded
    @POST("doctor/password/reset")
    Call<ReserPasswordModule> resetPasswordWithCode(@Query("code") String code,
                                                    @Field("password") String password,
                                                    @Query("cell") String cell,
                                                    @Query("device_type") String deviceType);

    /**
     * Whatever its name, this posts to the cell-modify path, carrying account, cell and code in
     * the query and the password in the form body.
     */
    @FormUrlEncoded
    @POST("doctor/cell/modify")
    Call<ReserPasswordModule> resetPasswordWithAccount(@Query("account") String account,
                                                       @Query("cell") String cell,
                                                       @Field("password") String password,
                                                       @Query("code") String code,
                                                       @Query("device_type") String deviceType);

    @POST("consult/sig")
    Call<ConsultSigModule> getConsultSig();

    /**
     * appType is a String and device_type an int, as in the login calls.
     */
    @POST("app/version")
    Call<UpdateVerionModule> checkVersion(@Query("appType") String appType,
                                          @Query("device_type") int deviceType);

    /**
     * schemeId, page and size select a page of notices; getMessage reads by the same schemeId.
     */
    @POST("notice/list")
    Call<DoctorNewsModule> getDoctorNews(@Query("schemeId") String schemeId, @Query("page") int page,
                                         @Query("size") int size);

    /**
     * Goes to the notice delete path with one int id, whatever the method name says.
     */
    @POST("notice/delete")
    Call<BaseModule> requestDoctorNews(@Query("id") int id);

    @POST("notice/messages")
    Call<MessageModule> getMessage(@Query("schemeId") String schemeId);

    @POST("consult/news")
    Call<NewsModule> getNewsList(@Query("page") int page, @Query("size") int size);

    /**
     * The message and reply calls all return MessageListModel, whether they list, read or delete,
     * so one parser serves them all.
     */
    @POST("message/list")
    Call<MessageListModel> getMessageList();

    @POST("message/unread")
    Call<MessageListModel> getUnreadMessageList();

    @POST("message/byType")
    Call<MessageListModel> getMessageListByType(@Query("type") String type);

    @POST("message/detail")
    Call<MessageListModel> getMessageDetail(@Query("id") String id);

    @POST("message/byUser")
    Call<MessageListModel> getMessageListByUser(@Query("id") String id);

    @POST("reply/list")
    Call<MessageListModel> getAllMessageList();

    @POST("reply/delete")
    Call<MessageListModel> deleteMessage(@Query("id") String id);

    @POST("message/summary")
    Call<MessageListModel> getMessageSummary();

    @POST("message/summaryDetail")
    Call<MessageListModel> getMessageSummaryDetail();

    /**
     * Accepts an application by its long applyId, and the answer parses as a DocinfoModule.
     */
    @POST("consult/accept")
    Call<DocinfoModule> getDocinfo(@Query("applyId") long applyId);

    /**
     * applyId is an int here but a long in getDocinfo, so a caller holding a long must narrow it.
     * reasonId is an int, the same type ConsultRefuseData.getId returns.
     */
    @POST("consult/refuse")
    Call<DocinfoModule> getDocinfoByIds(@Query("applyId") int applyId, @Query("reasonId") int reasonId);

    /**
     * id is a long and sign is a String in the query; a null sign is left out.
     */
    @POST("consult/end")
    Call<BaseModule> endConsult(@Query("id") long id, @Query("sign") String sign);

    /**
     * Paged by page and size, this answers with the ConsultRefuseModule list.
     */
    @POST("consult/refuseReasons")
    Call<ConsultRefuseModule> getConsultRefuseList(@Query("page") int page, @Query("size") int size);

    @POST("consult/services")
    Call<ConsultServiceModule> getConsultServiceList(@Query("sort") String sort, @Query("page") int page,
                                                     @Query("size") int size);

    @POST("consult/applies")
    Call<ConsultApplyModule> getConsultApplyList(@Query("sort") String sort, @Query("page") int page,
                                                 @Query("size") int size);

    @POST("consult/evaluations")
    Call<ConsultEvaluationModule> getConsultEvaluationList(@Query("sort") String sort,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    @POST("consult/fastReplies")
    Call<ConsultFastReplyModule> getFastReplyList(@Query("page") int page, @Query("size") int size);

    /**
     * The patient lookup takes a long id, like getDocinfo.
     */
    @POST("consult/patient")
    Call<PatientDetaiModule> getPatientDetail(@Query("id") long id);

    @POST("income/info")
    Call<UserIncomeModule> getUserIncome();

    /**
     * getWithdrawCashRecords and getWithDrawRecords share one path and both parse to
     * WithDrawCashModule, whose entries' int ids fit styleId in withDrawCash.
     */
    @POST("withdraw/styles")
    Call<WithDrawCashModule> getWithdrawCashRecords();

    @POST("withdraw/styles")
    Call<WithDrawCashModule> getWithDrawRecords();

    /**
     * money is a long while styleId and accountId are ints, matching the int ids in
     * WithDrawCashData and UserCashAccountData.
     */
    @POST("withdraw/apply")
    Call<BaseModule> withDrawCash(@Query("money") long money, @Query("styleId") int styleId,
                                  @Query("accountId") int accountId);

    @POST("account/bindCheck")
    Call<BindCardModule> checkBindCard();

    /**
     * Takes the int styleId, the same type as a WithDrawCashData id, and answers with a single
     * account entity.
     */
    @POST("account/get")
    Call<UserCashAccountModule> getCashAccount(@Query("styleId") int styleId);

    /**
     * All four values go in the query string, including the account and the code.
     */
    @POST("account/save")
    Call<BaseModule> saveCashAccount(@Query("bindType") int bindType, @Query("accountName") String accountName,
                                     @Query("account") String account, @Query("code") String code);

    @POST("charge/setting")
    Call<ChargeSettingModule> getChargeSetting();

    /**
     * The six charge calls each post a single int value to the path in their annotation. The
     * method names do not match those paths, so choose a method by its path.
     */
    @POST("charge/isEvery")
    Call<BaseModule> enableChargeSetting(@Query("value") int value);

    @POST("charge/isWeek")
    Call<BaseModule> disableChargeSetting(@Query("value") int value);

    @POST("charge/isMonth")
    Call<BaseModule> pauseChargeSetting(@Query("value") int value);

    @POST("charge/everyPrice")
    Call<BaseModule> resumeChargeSetting(@Query("value") int value);

    @POST("charge/weekPrice")
    Call<BaseModule> deleteChargeSetting(@Query("value") int value);

    @POST("charge/monthPrice")
    Call<BaseModule> updateChargeSetting(@Query("value") int value);

    /**
     * getDealRecords and getDealRecordsByType share a path; the second adds an int orderType,
     * which is always sent, even when it is 0.
     */
    @POST("deal/list")
    Call<DealRecordModule> getDealRecords(@Query("page") int page, @Query("size") int size);

    @POST("deal/list")
    Call<DealRecordModule> getDealRecordsByType(@Query("orderType") int orderType, @Query("page") int page,
                                                @Query("size") int size);

    /**
     * column is passed through as given, and the answer is a RankModule whose values are strings.
     */
    @POST("rank/list")
    Call<RankModule> getRankList(@Query("column") String column, @Query("page") int page,
                                 @Query("size") int size);

    @POST("rank/doctor")
    Call<DoctorRankModule> getDoctorRank();

    @POST("money/info")
    Call<MoneyInfoModule> getMoneyInfo();

    @POST("money/byCode")
    Call<MoneyInfoModule> getMoneyInfoByCode(@Query("code") String code);

    /**
     * Posts to the reply-add path with a context string, though the answer parses as
     * MoneyInfoModule.
     */
    @POST("reply/add")
    Call<MoneyInfoModule> getMoneyInfoByUser(@Query("context") String context);

    @POST("money/total")
    Call<MoneyInfoModule> getMoneyTotal();

    @POST("money/detail")
    Call<MoneyInfoModule> getMoneyDetail(@Query("id") String id);

    /**
     * userId, classesFlag, archiveCodes and moneyNumbers are ints and always sent; a null zfbPhone
     * or zfbName is left out.
     */
    @POST("money/submit")
    Call<MoneyInfoModule> submitMoneyInfo(@Query("userId") int userId, @Query("zfbPhone") String zfbPhone,
                                          @Query("zfbName") String zfbName, @Query("classesFlag") int classesFlag,
                                          @Query("archiveCodes") int archiveCodes,
                                          @Query("moneyNumbers") int moneyNumbers);

    /**
     * These three differ only by path; each takes an int modelTypeId and parses a bare BaseModule.
     */
    @POST("base/info")
    Call<BaseModule> getBaseInfo(@Query("modelTypeId") int modelTypeId);

    @POST("base/infoByIndex")
    Call<BaseModule> getBaseInfoByIndex(@Query("modelTypeId") int modelTypeId);

    @POST("base/infoById")
    Call<BaseModule> getBaseInfoById(@Query("modelTypeId") int modelTypeId);

    /**
     * Takes no values and answers with QiNiuTokenModule, the same type the auth call below reuses.
     */
    @POST("upload/token")
    Call<QiNiuTokenModule> getQiNiuToken();

    /**
     * Every value, including idCard and the three picture values, goes in the query string;
     * mainTag and remark are ints and always sent.
     */
    @POST("doctor/auth")
    Call<QiNiuTokenModule> submitUploadRecord(@Query("realName") String realName, @Query("sex") String sex,
                                              @Query("idCard") String idCard, @Query("cell") String cell,
                                              @Query("department") String department, @Query("title") String title,
                                              @Query("titlePic1") String titlePic1,
                                              @Query("titlePic2") String titlePic2,
                                              @Query("idPic") String idPic, @Query("mainTag") int mainTag,
                                              @Query("skilful") String skilful, @Query("introduce") String introduce,
                                              @Query("hospital") String hospital, @Query("cityName") String cityName,
                                              @Query("unitId") String unitId, @Query("level") String level,
                                              @Query("remark") int remark);

    /**
     * offset and size are Strings here, not ints, so a null one is left out of the query.
     */
    @POST("unit/list")
    Call<ModellistModule> getModelList(@Query("orgName") String orgName, @Query("offset") String offset,
                                       @Query("size") String size, @Query("level") String level,
                                       @Query("flag") String flag);

    @POST("home/tools")
    Call<ToolModule> getToolList(@Query("type") String type, @Query("group") String group,
                                 @Query("ver") String ver);

    /**
     * workGroup is an int and always sent, as in the search, article, collect and video calls.
     */
    @POST("know/groups")
    Call<KnowModule> getKnowGroups(@Query("workGroup") int workGroup);

    @POST("know/search")
    Call<KnowSearchModule> searchKnow(@Query("keyword") String keyword, @Query("ver") String ver,
                                      @Query("workGroup") int workGroup);

    /**
     * categoryId is a long, unlike the int ids used elsewhere.
     */
    @POST("article/list")
    Call<ArticleMoudle> getArticleList(@Query("categoryId") long categoryId, @Query("page") int page,
                                       @Query("size") int size, @Query("cityName") String cityName,
                                       @Query("ver") String ver, @Query("workGroup") int workGroup);

    @POST("collect/list")
    Call<TopicSelfModule> getSelfTopics(@Query("type") String type, @Query("start") String start,
                                        @Query("size") String size, @Query("workGroup") int workGroup);

    @POST("collect/cancel")
    Call<BaseModule> cancelCollect(@Query("id") long id, @Query("type") String type,
                                   @Query("workGroup") int workGroup);

    /**
     * status is an int, but page and size are Strings.
     */
    @POST("exam/records")
    Call<ExamRecordsModule> getExamRecords(@Query("status") int status, @Query("page") String page,
                                           @Query("size") String size);

    /**
     * getRecordQuestions and getExamQuestions take the same recordId and parse the same module,
     * but on different paths.
     */
    @POST("exam/recordQuestions")
    Call<ExamQuestionModule> getRecordQuestions(@Query("recordId") String recordId);

    /**
     * encoded = true makes Retrofit insert answers as given, without URL-encoding, so the caller
     * must encode it first; a raw & would start a new parameter.
     */
    @POST("exam/answer")
    Call<ExamQuestionModule> submitExamAnswer(@Query("recordId") String recordId,
                                              @Query(value = "answers", encoded = true) String answers);

    @POST("exam/questions")
    Call<ExamQuestionModule> getExamQuestions(@Query("recordId") String recordId);

    /**
     * The parameter order differs from getPickVideos: here page and size come right after kwId, so
     * check positions when switching between the two.
     */
    @POST("video/live")
    Call<PickVideoModule> getLivePickVideos(@Query("kwId") String kwId, @Query("page") int page,
                                            @Query("size") int size, @Query("typeId") String typeId,
                                            @Query("searchKey") String searchKey,
                                            @Query("cityName") String cityName,
                                            @Query("workGroup") int workGroup);

    /**
     * Takes an embCategoryId and a sort value that the live call lacks.
     */
    @POST("video/pick")
    Call<PickVideoModule> getPickVideos(@Query("embCategoryId") String embCategoryId,
                                        @Query("typeId") String typeId, @Query("searchKey") String searchKey,
                                        @Query("page") int page, @Query("size") int size,
                                        @Query("cityName") String cityName, @Query("sort") String sort,
                                        @Query("workGroup") int workGroup);

    @POST("video/liveStatus")
    Call<CheckLiveStatusModule> checkLiveStatus(@Query("id") String id);

    @POST("video/specials")
    Call<VideoSpecialModule> getVideoSpecials(@Query("embCategoryId") String embCategoryId,
                                              @Query("page") int page, @Query("size") int size,
                                              @Query("cityName") String cityName,
                                              @Query("workGroup") int workGroup);

    /**
     * getVideoDetail and getVideoDetailById build the same request; getVideoDetailByKey reaches a
     * different path using articleKey.
     */
    @POST("video/detail")
    Call<VideoDetailModule> getVideoDetail(@Query("id") String id);

    @POST("video/detail")
    Call<VideoDetailModule> getVideoDetailById(@Query("id") String id);

    @POST("video/detailByKey")
    Call<VideoDetailModule> getVideoDetailByKey(@Query("articleKey") String articleKey);

    /**
     * type is a String passed as given, and paging works by page and size.
     */
    @POST("video/comments")
    Call<VideoCommentModule> getVideoComments(@Query("videoId") String videoId, @Query("page") int page,
                                              @Query("size") int size, @Query("type") String type,
                                              @Query("workGroup") int workGroup);

    /**
     * content goes in the query string, where Retrofit URL-encodes it; a null toPUid is left out.
     */
    @POST("video/comment/add")
    Call<VideoCommentModule> postVideoComment(@Query("videoId") String videoId,
                                              @Query("content") String content,
                                              @Query("toPUid") String toPUid,
                                              @Query("workGroup") int workGroup);

    /**
     * Answers with the video detail module rather than a bare BaseModule.
     */
    @POST("video/like")
    Call<VideoDetailModule> likeVideo(@Query("id") String id, @Query("workGroup") int workGroup);

    /**
     * Sends the id and workGroup, and the body parses as a bare BaseModule.
     */
    @POST("video/play")
    Call<BaseModule> recordPlay(@Query("id") String id, @Query("workGroup") int workGroup);
}
