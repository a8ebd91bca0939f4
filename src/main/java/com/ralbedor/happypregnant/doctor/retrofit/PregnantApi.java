/*
 * Declares the Retrofit HTTP interface through which the doctor client reaches its server. It
 * covers sign-in, to-do and patient lists, searches, adding and removing patient links,
 * supervision and lost-follow-up reports, newborn and postnatal visit records, and a few report
 * lookups. Every call is a POST whose server location comes from the caller as the first argument,
 * so the same declarations work against any host string passed in. Retrofit builds the
 * implementation from these annotations. Each method returns a Call that sends nothing until it is
 * executed or enqueued. The response body is decoded into the named model class by whatever
 * converter the Retrofit instance was built with. Most inputs, even for writes, travel as query
 * parameters, so the server receives exactly the annotated key names in the declared argument
 * order.
 */
package com.ralbedor.happypregnant.doctor.retrofit;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import com.ralbedor.happypregnant.doctor.mvp.model.BaseModule;
import com.ralbedor.happypregnant.doctor.mvp.model.CheckDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.LoginModule;
import com.ralbedor.happypregnant.doctor.mvp.model.ModellistModule;
import com.ralbedor.happypregnant.doctor.mvp.model.PresInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;
import com.ralbedor.happypregnant.doctor.mvp.model.chanjianModule;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookBuildModule;
import com.ralbedor.happypregnant.doctor.mvp.model.form.BookListModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantBabyWatchModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantCheckModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantDetailModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoBabyModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantInfoWomenModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantModule;
import com.ralbedor.happypregnant.doctor.mvp.model.home.PregnantWomenWatchModule;

import java.util.Map;

public interface PregnantApi {
    /**
     * 登录
     */

    @FormUrlEncoded
    @POST("http://{url}/api/s/login")
    Call<LoginModule> login(@Path(value = "url", encoded = true) String url,
                            @Query("username") String username, @Field("password") String password,
                            @Query("device_type") int deviceType, @Query("ut") int ut);

    /**
     * 获取待办列表
     */

    @POST("http://{url}/api/visit/pres")
    Call<PresInfoModule> fetchPresInfo(@Path(value = "url", encoded = true) String url,
                                       @Query("unitId") String unitId,
                                       @Query("page") int page);

    /**
     * 获取待办列表
     */

    @POST("http://{url}/api/visit/pres")
    Call<PresInfoModule> fetchPresPage(@Path(value = "url", encoded = true) String url,
                                       @Query("unitId") String unitId,
                                       @Query("page") int page,
                                       @Query("size") int size,
                                       @Query("isSupervisor") int isSupervisor);

    /**
     * 获取待办内容详情
     */
    @POST("http://{url}/api/visit/pregnantDoctor/{pid}")
    Call<PresVisitInfoModule> fetchPresVisitDetail(@Path(value = "url", encoded = true) String url,
                                                   @Path("pid") String pid, @Query("type") String type);


    @POST("{url}/api/ct/list")
    Call<BookListModule> fetchBookList(@Path(value = "url", encoded = true) String url, @Query("status") int status);

    /**
     * 获取建卡预约
     */
    @POST("{url}/api/ct/build/card/show")
    Call<BookBuildModule> fetchBookBuildCard(@Path(value = "url", encoded = true) String url);

    /**
     * 提交fragment信息
     */
    @FormUrlEncoded
    @POST("{url}/api/ct/submit ")
    Call<BaseModule> submitCardForm(@Path(value = "url", encoded = true) String url, @Field("cardMap") String cardMap, @Query("formId") String formId
            , @Query("isHold") String isHold);

    /**
     * Shares the afters endpoint with the next two methods but sends a month filter instead of
     * size or check flags. The month is passed as a caller-formatted String and percent-encoded by
     * Retrofit; a null month is dropped, so the server then sees only unitId and page. The result
     * is decoded into the same PresInfoModule as the to-do list calls.
     */
    @POST("http://{url}/api/visit/afters")
    Call<PresInfoModule> fetchPresInfoByMonth(@Path(value = "url", encoded = true) String url,
                                              @Query("unitId") String unitId,
                                              @Query("month") String month,
                                              @Query("page") int page);

    /**
     * Query keys are written in declaration order, so unitId "U1", page 1, size 20 and isCheck 0
     * produce ?unitId=U1&page=1&size=20&isCheck=0. All three numeric arguments are primitive ints
     * and therefore always sent. This variant decodes into PresInfoModule, while fetchPregnantList
     * below hits the same endpoint but decodes into PregnantModule.
     */
    @POST("http://{url}/api/visit/afters")
    Call<PresInfoModule> fetchPregnantsByCheck(@Path(value = "url", encoded = true) String url,
                                               @Query("unitId") String unitId,
                                               @Query("page") int page,
                                               @Query("size") int size,
                                               @Query("isCheck") int isCheck);

    /**
     * Sends the same keys as fetchPregnantsByCheck but takes them in a different Java order: check
     * comes before page and pageSize. All three are ints, so passing them in the other method's
     * order compiles without complaint and silently sends the wrong values. The Java names check
     * and pageSize map to the wire keys isCheck and size.
     */
    @POST("http://{url}/api/visit/afters")
    Call<PregnantModule> fetchPregnantList(@Path(value = "url", encoded = true) String url,
                                           @Query("unitId") String unitId,
                                           @Query("isCheck") int check,
                                           @Query("page") int page,
                                           @Query("size") int pageSize);

    /**
     * Searches by name within a unit with paging. Here type is an int and is always sent. In
     * searchPregnantPres and searchByIdCard, which share this endpoint, type is a String, the
     * argument order differs, and each decodes a different model, so the server's reply shape
     * depends on which declaration is used.
     */
    @POST("http://{url}/api/visit/pregnantSearch")
    Call<PregnantModule> searchPregnants(@Path(value = "url", encoded = true) String url,
                                         @Query("name") String name,
                                         @Query("type") int type,
                                         @Query("unitId") String unitId,
                                         @Query("page") int page,
                                         @Query("size") int size);

    /**
     * Takes type before name, the reverse of searchPregnants, and sends no page or size keys.
     * Because every argument is a String, a null type, name or unitId is omitted from the query
     * instead of being sent as an empty value. The reply is decoded as PresInfoModule so it can
     * feed the same list handling as the to-do calls.
     */
    @POST("http://{url}/api/visit/pregnantSearch")
    Call<PresInfoModule> searchPregnantPres(@Path(value = "url", encoded = true) String url,
                                         @Query("type") String type,
                                         @Query("name") String name,
                                         @Query("unitId") String unitId);

    /**
     * Sends only the type key besides the host, so the result depends on the server's view of the
     * signed-in user rather than on any id passed here. A null type leaves the query string empty.
     * The reply is decoded into PresInfoModule, like the other pregnantDoctor list and change
     * calls.
     */
    @POST("http://{url}/api/visit/pregnantDoctors")
    Call<PresInfoModule> fetchPregnantDoctors(@Path(value = "url", encoded = true) String url,
                                              @Query("type") String type);

    /**
     * pids, pNames and adds each go out as a single query value. Any list the caller wants to pass
     * must already be joined into one String before the call. This method and
     * addPregnantDoctorDetail post to the same add endpoint; this one sends only the short key
     * set, and any null argument is simply not written.
     */
    @POST("http://{url}/api/visit/pregnantDoctor/add")
    Call<PresInfoModule> addPregnantDoctor(@Path(value = "url", encoded = true) String url,
                                              @Query("type") String type,
                                              @Query("pids") String pids,
                                              @Query("pNames") String pNames,
                                              @Query("adds") String adds);

    /**
     * Posts to the same add endpoint as addPregnantDoctor but replaces adds with personal and
     * contact details. The details are name, expected and last-check dates, address, birthday and
     * two phone numbers, all as caller-formatted Strings in the query string. Null values are
     * omitted, so the server cannot tell an absent field from one that was never part of the
     * request.
     */
    @POST("http://{url}/api/visit/pregnantDoctor/add")
    Call<PresInfoModule> addPregnantDoctorDetail(@Path(value = "url", encoded = true) String url,
                                           @Query("type") String type,
                                           @Query("pids") String pids,
                                           @Query("pNames") String pNames,
                                           @Query("name") String name,
                                           @Query("expectDates") String expectDates,
                                           @Query("lastCheckDates") String lastCheckDates,
                                           @Query("address") String address,
                                           @Query("birthDay") String birthDay,
                                           @Query("tel1") String tel1,
                                           @Query("tel2") String tel2);

    /**
     * Removes a link by its id, sent as the query key id. The reply is decoded as PresInfoModule,
     * the same model the list calls use, so the caller reads success or failure from that model
     * rather than from a dedicated result type.
     */
    @POST("http://{url}/api/visit/pregnantDoctor/del")
    Call<PresInfoModule> deletePregnantDoctor(@Path(value = "url", encoded = true) String url,
                                              @Query("id") String id);

    /**
     * A third use of the pregnantSearch endpoint, this time keyed by idCard with a String type.
     * The reply is decoded into ModellistModule, so the same endpoint yields three different Java
     * models depending on which of the three search methods is called.
     */
    @POST("http://{url}/api/visit/pregnantSearch")
    Call<ModellistModule> searchByIdCard(@Path(value = "url", encoded = true) String url,
                                              @Query("idCard") String idCard,
                                         @Query("type") String type);

    /**
     * Looks up detail by realName and idCard on the after/detail endpoint and decodes it as
     * PresVisitInfoModule. fetchPregnantWomenInfo uses the same endpoint with a Pid key instead
     * and decodes into PregnantInfoWomenModule. Which lookup the server applies depends only on
     * which keys are present.
     */
    @POST("http://{url}/api/visit/after/detail")
    Call<PresVisitInfoModule> fetchPregnantByIdCard(@Path(value = "url", encoded = true) String url,
                                              @Query("realName") String realName,
                                              @Query("idCard") String idCard);


    /**
     * Unlike url, the pid Path uses Retrofit's default encoding, so its characters are
     * percent-encoded and a '/' becomes %2F instead of adding a path segment. The URL built here
     * is identical to fetchPresVisitDetail's. The two differ only in the model the reply is
     * decoded into.
     */
    @POST("http://{url}/api/visit/pregnantDoctor/{pid}")
    Call<PregnantDetailModule> fetchPregnantDetail(@Path(value = "url", encoded = true) String url,
                                                   @Path("pid") String pid, @Query("type") String type);

    /**
     * The query key is written "Pid" with a capital P, and Retrofit sends key names exactly as
     * annotated, so the casing must match what the server expects. Other endpoints in this
     * interface use pid, pId or PId for similar values.
     */
    @POST("http://{url}/api/visit/after/detail")
    Call<PregnantInfoWomenModule> fetchPregnantWomenInfo(@Path(value = "url", encoded = true) String url,
                                                         @Query("Pid") String pid);

    /**
     * Fetches newborn information for one Pid and decodes it into PregnantInfoBabyModule. As with
     * the other single-key lookups, a null pid leaves the query string empty rather than failing
     * on the client.
     */
    @POST("http://{url}/api/visit/babyInfo")
    Call<PregnantInfoBabyModule> fetchBabyInfo(@Path(value = "url", encoded = true) String url,
                                               @Query("Pid") String pid);

    @POST("http://{url}")
    Call<PregnantCheckModule> queryPregnantCheck(@Path(value = "url", encoded = true) String url,
                                                 @QueryMap() Map<String, String> fromId);

    /**
     * Same shape as queryPregnantCheck: the caller supplies the full host and path in url and all
     * query keys through the map. Only the decoded model differs, here PregnantWomenWatchModule. A
     * mismatch between the path the caller picks and this model shows up only as a conversion
     * failure.
     */
    @POST("http://{url}")
    Call<PregnantWomenWatchModule> queryPregnantWomenWatch(@Path(value = "url", encoded = true) String url,
                                                           @QueryMap() Map<String, String> fromId);

    /**
     * Third variant of the caller-built URL pattern, decoding into PregnantBabyWatchModule. The
     * null-entry rules and map ordering described for queryPregnantCheck apply here too.
     */
    @POST("http://{url}")
    Call<PregnantBabyWatchModule> queryBabyWatch(@Path(value = "url", encoded = true) String url,
                                                 @QueryMap() Map<String, String> fromId);

    /**
     * The Java parameter id is sent under the wire key pid, together with unitId. The reply is
     * decoded as CheckDetailModule, the same model addSupervise returns, so list and add results
     * can be read the same way.
     */
    @POST("http://{url}/api/visit/supervises")
    Call<CheckDetailModule> fetchSupervises(@Path(value = "url", encoded = true) String url,
                                            @Query("pid") String id,
                                            @Query("unitId") String unitId);

    /**
     * Records a supervision entry entirely through query keys: pid, two phone numbers, a memo
     * under the key SpMemo, realName and pIDCard. Free text in SpMemo is percent-encoded by
     * Retrofit. Any null argument is dropped instead of being sent empty.
     */
    @POST("http://{url}/api/visit/supervises/add")
    Call<CheckDetailModule> addSupervise(@Path(value = "url", encoded = true) String url,
                                         @Query("pid") String pid,
                                         @Query("tel1") String tel1,
                                         @Query("tel2") String tel2,
                                         @Query("SpMemo") String SpMemo,
                                         @Query("realName") String realName,
                                         @Query("pIDCard") String pIDCard);

    /**
     * Every error flag is a String, so the caller decides how true or false is written. A null
     * flag is left out of the URL altogether. Key casing is mixed and sent exactly as annotated:
     * pId and pIDCard start lower case, while UnitId and the flag keys start upper case. Only a
     * BaseModule comes back, so the caller gets a status but no record.
     */
    @POST("http://{url}/api/visit/lostFollow")
    Call<BaseModule> reportLostFollow(@Path(value = "url", encoded = true) String url,
                                      @Query("pId") String pId,
                                      @Query("UnitId") String UnitId,
                                      @Query("pIDCard") String pIDCard,
                                      @Query("pName") String pName,
                                      @Query("RestCountyError") String RestCountyError,
                                      @Query("RestCommunityError") String RestCommunityError,
                                      @Query("RestAddressError") String RestAddressError,
                                      @Query("SwitchHk") String SwitchHk,
                                      @Query("SwitchCz") String SwitchCz,
                                      @Query("ExpiredCard") String ExpiredCard,
                                      @Query("LateCard") String LateCard,
                                      @Query("DivertCard") String DivertCard,
                                      @Query("DivertAddress") String DivertAddress);

    /**
     * The keys here are Unitid, Pid, OperUnitid and StepId, with a lower-case "id" in Unitid and
     * OperUnitid. Other endpoints spell their unit keys UnitId or OperUnitId, so copying keys
     * between methods needs care. fetchAfter42Detail and checkPreReport send the same four keys to
     * other endpoints.
     */
    @POST("http://{url}/api/visit/afterCheckDetail")
    Call<CheckDetailModule> fetchAfterCheckDetail(@Path(value = "url", encoded = true) String url,
                                                  @Query("Unitid") String unitId,
                                                  @Query("Pid") String pid,
                                                  @Query("OperUnitid") String OperUnitid,
                                                  @Query("StepId") String StepId);

    /**
     * The Java parameter pid is sent as the wire key id. This endpoint expects the record id under
     * that name and not a Pid key. The reply is decoded as CheckDetailModule.
     */
    @POST("http://{url}/api/visit/babyDetail")
    Call<CheckDetailModule> fetchBabyDetail(@Path(value = "url", encoded = true) String url,
                                            @Query("id") String pid);

    /**
     * Sends the same four keys in the same order as fetchAfterCheckDetail but to after42/detail.
     * The reply is decoded into chanjianModule instead of CheckDetailModule, so the two detail
     * views must be handled with different model types.
     */
    @POST("http://{url}/api/visit/after42/detail")
    Call<chanjianModule> fetchAfter42Detail(@Path(value = "url", encoded = true) String url,
                                                  @Query("Unitid") String unitId,
                                                  @Query("Pid") String pid,
                                                  @Query("OperUnitid") String OperUnitid,
                                                  @Query("StepId") String StepId);
    /**
     * A report lookup keyed by Unitid and Pid plus Uid and Cid. The reply is decoded into the same
     * chanjianModule type as fetchAfter42Detail and checkPreReport. As elsewhere, a null String
     * drops that key from the query.
     */
    @POST("http://{url}/api/report/TBUltraSoundChk")
    Call<chanjianModule> fetchTbUltraSoundCheck(@Path(value = "url", encoded = true) String url,
            @Query("Unitid") String unitId,
            @Query("Pid") String pid,
            @Query("Uid") String Uid,
            @Query("Cid") String Cid);

    /**
     * 满月随访活页单
     * */
    @POST("http://{url}/api/visit/babyVisitations/add")
    Call<PresVisitInfoModule> addBabyVisitBasic(@Path(value = "url", encoded = true) String url,
                                           @Query("feedingPatterns") String feedingPatterns,
                                           @Query("suckBreaAmount") String suckBreaAmount,
                                           @Query("suckBreaNum") String suckBreaNum,
                                           @Query("vomit") String vomit,
                                           @Query("dBxz") String dBxz,
                                           @Query("dBcs") String dBcs,
                                           @Query("bodyTempera") String bodyTempera,
                                           @Query("bodyWeight") String bodyWeight,
                                           @Query("respiraRate") String respiraRate,
                                           @Query("pulseRate") String pulseRate,
                                           @Query("facialColor") String facialColor,
                                           @Query("jaundiceSite") String jaundiceSite,
                                           @Query("anterFont1") String anterFont1,
                                           @Query("anterFont2") String anterFont2,
                                           @Query("anterFontShap") String anterFontShap,
                                           @Query("eyeAppea") String eyeAppea,
                                           @Query("earAppea") String earAppea,
                                           @Query("nose") String nose,
                                           @Query("mouth") String mouth,
                                           @Query("neckMass") String neckMass,
                                           @Query("skin") String skin,
                                           @Query("heartAuscult") String heartAuscult,
                                           @Query("bellyAuscult") String bellyAuscult,
                                           @Query("umbilicalCord") String umbilicalCord,
                                           @Query("exterGenit") String exterGenit,
                                           @Query("anus") String anus,
                                           @Query("spine") String spine,
                                           @Query("limbAcitvity") String limbAcitvity,
                                           @Query("guidanFeed") String guidanFeed,
                                           @Query("guidanDevel") String guidanDevel,
                                           @Query("guidanDise") String guidanDise,
                                           @Query("guidanInjury") String guidanInjury,
                                           @Query("guidanMouth") String guidanMouth,
                                           @Query("referProposal") String referProposal,
                                           @Query("referReason") String referReason,
                                           @Query("referReason") String referReason2,
                                           @Query("lastVisitaDate") String lastVisitaDate,
                                           @Query("lastVisitaLocat") String lastVisitaLocat,
                                           @Query("maternalPid") String maternalPid,
                                           @Query("cLng") String cLng,
                                           @Query("cLat") String cLat,
                                           @Query("visitDoctor") String visitDoctor,
                                           @Query("visitDept") String visitDept);

    /**
     * Posts to the same babyVisitations/add endpoint as addBabyVisitBasic, sending that first key
     * set plus a second set whose keys end in 2. The same key may be bound twice, as referReason
     * is; Retrofit then writes both values in declaration order, e.g. "a" then "b" gives
     * referReason=a&referReason=b. Every argument is a positional String, so shifting one argument
     * moves every later value onto the wrong key without a compile error.
     */
    @POST("http://{url}/api/visit/babyVisitations/add")
    Call<PresVisitInfoModule> addBabyVisitSecond(@Path(value = "url", encoded = true) String url,
                                            @Query("feedingPatterns") String feedingPatterns,
                                            @Query("suckBreaAmount") String suckBreaAmount,
                                            @Query("suckBreaNum") String suckBreaNum,
                                            @Query("vomit") String vomit,
                                            @Query("dBxz") String dBxz,
                                            @Query("dBcs") String dBcs,
                                            @Query("bodyTempera") String bodyTempera,
                                            @Query("bodyWeight") String bodyWeight,
                                            @Query("respiraRate") String respiraRate,
                                            @Query("pulseRate") String pulseRate,
                                            @Query("facialColor") String facialColor,
                                            @Query("jaundiceSite") String jaundiceSite,
                                            @Query("anterFont1") String anterFont1,
                                            @Query("anterFont2") String anterFont2,
                                            @Query("anterFontShap") String anterFontShap,
                                            @Query("eyeAppea") String eyeAppea,
                                            @Query("earAppea") String earAppea,
                                            @Query("nose") String nose,
                                            @Query("mouth") String mouth,
                                            @Query("neckMass") String neckMass,
                                            @Query("skin") String skin,
                                            @Query("heartAuscult") String heartAuscult,
                                            @Query("bellyAuscult") String bellyAuscult,
                                            @Query("umbilicalCord") String umbilicalCord,
                                            @Query("exterGenit") String exterGenit,
                                            @Query("anus") String anus,
                                            @Query("spine") String spine,
                                            @Query("limbAcitvity") String limbAcitvity,
                                            @Query("guidanFeed") String guidanFeed,
                                            @Query("guidanDevel") String guidanDevel,
                                            @Query("guidanDise") String guidanDise,
                                            @Query("guidanInjury") String guidanInjury,
                                            @Query("guidanMouth") String guidanMouth,
                                            @Query("referProposal") String referProposal,
                                            @Query("referReason") String referReason,
                                            @Query("referReason") String referReason2,
                                            @Query("lastVisitaDate") String lastVisitaDate,
                                            @Query("lastVisitaLocat") String lastVisitaLocat,
                                            @Query("feedingPatterns2") String feedingPatterns2,
                                            @Query("suckBreaAmount2") String suckBreaAmount2,
                                            @Query("suckBreaNum2") String suckBreaNum2,
                                            @Query("vomit2") String vomit2,
                                            @Query("dBxz2") String dBxz2,
                                            @Query("dBcs2") String dBcs2,
                                            @Query("bodyTempera2") String bodyTempera2,
                                            @Query("bodyWeight2") String bodyWeight2,
                                            @Query("respiraRate2") String respiraRate2,
                                            @Query("pulseRate2") String pulseRate2,
                                            @Query("facialColor2") String facialColor2,
                                            @Query("jaundiceSite2") String jaundiceSite2,
                                            @Query("anterFont12") String anterFont12,
                                            @Query("anterFont22") String anterFont22,
                                            @Query("anterFontShap2") String anterFontShap2,
                                            @Query("eyeAppea2") String eyeAppea2,
                                            @Query("earAppea2") String earAppea2,
                                            @Query("nose2") String nose2,
                                            @Query("mouth2") String mouth2,
                                            @Query("neckMass2") String neckMass2,
                                            @Query("skin2") String skin2,
                                            @Query("heartAuscult2") String heartAuscult2,
                                            @Query("bellyAuscult2") String bellyAuscult2,
                                            @Query("umbilicalCord2") String umbilicalCord2,
                                            @Query("exterGenit2") String exterGenit2,
                                            @Query("anus2") String anus2,
                                            @Query("spine2") String spine2,
                                            @Query("limbAcitvity2") String limbAcitvity2,
                                            @Query("guidanFeed2") String guidanFeed2,
                                            @Query("guidanDevel2") String guidanDevel2,
                                            @Query("guidanDise2") String guidanDise2,
                                            @Query("guidanInjury2") String guidanInjury2,
                                            @Query("guidanMouth2") String guidanMouth2,
                                            @Query("referProposal2") String referProposal2,
                                            @Query("referReason2") String referReason22,
                                            @Query("referReason2") String referReason222,
                                            @Query("lastVisitaDate2") String lastVisitaDate2,
                                            @Query("lastVisitaLocat2") String lastVisitaLocat2,
                                            @Query("maternalPid") String maternalPid,
                                            @Query("cLng") String cLng,
                                            @Query("cLat") String cLat,
                                            @Query("visitDoctor") String visitDoctor,
                                            @Query("visitDept") String visitDept);

    /**
     * Extends addBabyVisitSecond with a third key set ending in 3; the wire keys come from the
     * annotations, not the Java names. suckBreaAmount3 is bound to the Java parameter
     * suckBreaAmount22. limbAcitvity2 is bound to limbAcitvit2, and the third limb key is sent as
     * limbAcitvit3. Within the third set, referReason3, referProposal3, a second referReason3 and
     * guidanMouth3 appear in that order, which differs from the first two sets, so positional
     * arguments must follow it.
     */
    @POST("http://{url}/api/visit/babyVisitations/add")
    Call<PresVisitInfoModule> addBabyVisitThird(@Path(value = "url", encoded = true) String url,
                                                 @Query("feedingPatterns") String feedingPatterns,
                                                 @Query("suckBreaAmount") String suckBreaAmount,
                                                 @Query("suckBreaNum") String suckBreaNum,
                                                 @Query("vomit") String vomit,
                                                 @Query("dBxz") String dBxz,
                                                 @Query("dBcs") String dBcs,
                                                 @Query("bodyTempera") String bodyTempera,
                                                 @Query("bodyWeight") String bodyWeight,
                                                 @Query("respiraRate") String respiraRate,
                                                 @Query("pulseRate") String pulseRate,
                                                 @Query("facialColor") String facialColor,
                                                 @Query("jaundiceSite") String jaundiceSite,
                                                 @Query("anterFont1") String anterFont1,
                                                 @Query("anterFont2") String anterFont2,
                                                 @Query("anterFontShap") String anterFontShap,
                                                 @Query("eyeAppea") String eyeAppea,
                                                 @Query("earAppea") String earAppea,
                                                 @Query("nose") String nose,
                                                 @Query("mouth") String mouth,
                                                 @Query("neckMass") String neckMass,
                                                 @Query("skin") String skin,
                                                 @Query("heartAuscult") String heartAuscult,
                                                 @Query("bellyAuscult") String bellyAuscult,
                                                 @Query("umbilicalCord") String umbilicalCord,
                                                 @Query("exterGenit") String exterGenit,
                                                 @Query("anus") String anus,
                                                 @Query("spine") String spine,
                                                 @Query("limbAcitvity") String limbAcitvity,
                                                 @Query("guidanFeed") String guidanFeed,
                                                 @Query("guidanDevel") String guidanDevel,
                                                 @Query("guidanDise") String guidanDise,
                                                 @Query("guidanInjury") String guidanInjury,
                                                 @Query("guidanMouth") String guidanMouth,
                                                 @Query("referProposal") String referProposal,
                                                 @Query("referReason") String referReason,
                                                 @Query("referReason") String referReason2,
                                                 @Query("lastVisitaDate") String lastVisitaDate,
                                                 @Query("lastVisitaLocat") String lastVisitaLocat,
                                                 @Query("feedingPatterns2") String feedingPatterns2,
                                                 @Query("suckBreaAmount2") String suckBreaAmount2,
                                                 @Query("suckBreaNum2") String suckBreaNum2,
                                                 @Query("vomit2") String vomit2,
                                                 @Query("dBxz2") String dBxz2,
                                                 @Query("dBcs2") String dBcs2,
                                                 @Query("bodyTempera2") String bodyTempera2,
                                                 @Query("bodyWeight2") String bodyWeight2,
                                                 @Query("respiraRate2") String respiraRate2,
                                                 @Query("pulseRate2") String pulseRate2,
                                                 @Query("facialColor2") String facialColor2,
                                                 @Query("jaundiceSite2") String jaundiceSite2,
                                                 @Query("anterFont12") String anterFont12,
                                                 @Query("anterFont22") String anterFont22,
                                                 @Query("anterFontShap2") String anterFontShap2,
                                                 @Query("eyeAppea2") String eyeAppea2,
                                                 @Query("earAppea2") String earAppea2,
                                                 @Query("nose2") String nose2,
                                                 @Query("mouth2") String mouth2,
                                                 @Query("neckMass2") String neckMass2,
                                                 @Query("skin2") String skin2,
                                                 @Query("heartAuscult2") String heartAuscult2,
                                                 @Query("bellyAuscult2") String bellyAuscult2,
                                                 @Query("umbilicalCord2") String umbilicalCord2,
                                                 @Query("exterGenit2") String exterGenit2,
                                                 @Query("anus2") String anus2,
                                                 @Query("spine2") String spine2,
                                                 @Query("limbAcitvity2") String limbAcitvit2,
                                                 @Query("guidanFeed2") String guidanFeed2,
                                                 @Query("guidanDevel2") String guidanDevel2,
                                                 @Query("guidanDise2") String guidanDise2,
                                                 @Query("guidanInjury2") String guidanInjury2,
                                                 @Query("guidanMouth2") String guidanMouth2,
                                                 @Query("referProposal2") String referProposal2,
                                                 @Query("referReason2") String referReason22,
                                                 @Query("referReason2") String referReason222,
                                                 @Query("lastVisitaDate2") String lastVisitaDate2,
                                                 @Query("lastVisitaLocat2") String lastVisitaLocat2,
                                                 @Query("feedingPatterns3") String feedingPatterns3,
                                                 @Query("suckBreaAmount3") String suckBreaAmount22,
                                                 @Query("suckBreaNum3") String suckBreaNum3,
                                                 @Query("vomit3") String vomit3,
                                                 @Query("dBxz3") String dBxz3,
                                                 @Query("dBcs3") String dBcs3,
                                                 @Query("bodyTempera3") String bodyTempera3,
                                                 @Query("bodyWeight3") String bodyWeight3,
                                                 @Query("respiraRate3") String respiraRate3,
                                                 @Query("pulseRate3") String pulseRate3,
                                                 @Query("facialColor3") String facialColor3,
                                                 @Query("jaundiceSite3") String jaundiceSite3,
                                                 @Query("anterFont13") String anterFont13,
                                                 @Query("anterFont23") String anterFont23,
                                                 @Query("anterFontShap3") String anterFontShap3,
                                                 @Query("eyeAppea3") String eyeAppea3,
                                                 @Query("earAppea3") String earAppea3,
                                                 @Query("nose3") String nose3,
                                                 @Query("mouth3") String mouth3,
                                                 @Query("neckMass3") String neckMass3,
                                                 @Query("skin3") String skin3,
                                                 @Query("heartAuscult3") String heartAuscult3,
                                                 @Query("bellyAuscult3") String bellyAuscult3,
                                                 @Query("umbilicalCord3") String umbilicalCord3,
                                                 @Query("exterGenit3") String exterGenit3,
                                                 @Query("anus3") String anus3,
                                                 @Query("spine3") String spine3,
                                                 @Query("limbAcitvit3") String limbAcitvit3,
                                                 @Query("guidanFeed3") String guidanFeed3,
                                                 @Query("guidanDevel3") String guidanDevel3,
                                                 @Query("guidanDise3") String guidanDise3,
                                                 @Query("guidanInjury3") String guidanInjury3,
                                                 @Query("referReason3") String referReason3,
                                                 @Query("referProposal3") String referProposal3,
                                                 @Query("referReason3") String referReason32,
                                                 @Query("guidanMouth3") String guidanMouth3,
                                                 @Query("lastVisitaDate3") String lastVisitaDate3,
                                                 @Query("lastVisitaLocat3") String lastVisitaLocat3,
                                                 @Query("maternalPid") String maternalPid,
                                                 @Query("cLng") String cLng,
                                                 @Query("cLat") String cLat,
                                                 @Query("visitDoctor") String visitDoctor,
                                                 @Query("visitDept") String visitDept);

    /**
     * Sends stepId and OperUnitId first and then exactly the key list of addBabyVisitFull, so one
     * set of form values can drive both the add and the edit call. Keys here start with capitals,
     * e.g. FeedingPatterns, unlike the camel-case keys of the older add methods. The seven boolean
     * flags, Hypothyroidism, Phenylketonuria and the five Guidan keys, are primitives and are
     * always written as true or false.
     */
    @POST("http://{url}/api/visit/babyVisitations/edit")
    Call<BaseModule> editBabyVisit(@Path(value = "url", encoded = true) String url,
                                       @Query("stepId") String stepId,
                                       @Query("OperUnitId") String OperUnitId,
                                       @Query("PId") String PId,
                                       @Query("ppId") String ppId,
                                       @Query("UnitId") String UnitId,
                                       @Query("SubstantialAge") String SubstantialAge,
                                       @Query("PregSickSitu") String PregSickSitu,
                                       @Query("NeonatAsph") String NeonatAsph,
                                       @Query("NeonatHearScreen") String NeonatHearScreen,
                                       @Query("BirthDefects") String BirthDefects,
                                       @Query("Hypothyroidism") boolean Hypothyroidism,
                                       @Query("Phenylketonuria") boolean Phenylketonuria,
                                       @Query("OtherScreen") String OtherScreen,
                                       @Query("ScreenResult") String ScreenResult,
                                       @Query("MonthSHosp") String MonthSHosp,
                                       @Query("MonthSName") String MonthSName,
                                       @Query("MonthProvince") String MonthProvince,
                                       @Query("MonthCity") String MonthCity,
                                       @Query("MonthArea") String MonthArea,
                                       @Query("MonthStreet") String MonthStreet,
                                       @Query("FeedingPatterns") String FeedingPatterns,
                                       @Query("SuckBreaAmount") String SuckBreaAmount,
                                       @Query("SuckBreaNum") String SuckBreaNum,
                                       @Query("Vomit") String Vomit,
                                       @Query("DBxz") String DBxz,
                                       @Query("DBcs") String DBcs,
                                       @Query("BodyTempera") String BodyTempera,
                                       @Query("BodyWeight") String BodyWeight,
                                       @Query("RespiraRate") String RespiraRate,
                                       @Query("PulseRate") String PulseRate,
                                       @Query("FacialColor") String FacialColor,
                                       @Query("iXybhd") String iXybhd,
                                       @Query("JaundiceSite") String JaundiceSite,
                                       @Query("iHdeb") String iHdeb,
                                       @Query("iHdxb") String iHdxb,
                                       @Query("iHdfb") String iHdfb,
                                       @Query("AnterFont1") String AnterFont1,
                                       @Query("AnterFont2") String AnterFont2,
                                       @Query("AnterFontShap") String AnterFontShap,
                                       @Query("EyeAppea") String EyeAppea,
                                       @Query("EarAppea") String EarAppea,
                                       @Query("Nose") String Nose,
                                       @Query("Mouth") String Mouth,
                                       @Query("NeckMass") String NeckMass,
                                       @Query("Skin") String Skin,
                                       @Query("HeartAuscult") String HeartAuscult,
                                       @Query("BellyAuscult") String BellyAuscult,
                                       @Query("UmbilicalCord") String UmbilicalCord,
                                       @Query("ExterGenit") String ExterGenit,
                                       @Query("Anus") String Anus,
                                       @Query("Spine") String Spine,
                                       @Query("LimbAcitvity") String LimbAcitvity,
                                       @Query("GuidanFeed") boolean GuidanFeed,
                                       @Query("GuidanDevel") boolean GuidanDevel,
                                       @Query("GuidanDisea") boolean GuidanDisea,
                                       @Query("GuidanInjury") boolean GuidanInjury,
                                       @Query("GuidanMouth") boolean GuidanMouth,
                                       @Query("ReferProposal") String ReferProposal,
                                       @Query("ReferReason") String ReferReason,
                                       @Query("ReferOrgan") String ReferOrgan,
                                       @Query("LastVisitaDate") String LastVisitaDate,
                                       @Query("LastVisitaLocat") String LastVisitaLocat,
                                       @Query("DoctorsName") String DoctorsName);

    /**
     * Uses the same babyVisitations/add endpoint as addBabyVisitBasic, Second and Third but sends
     * the capitalised key set shared with editBabyVisit. It decodes into BaseModule instead of
     * PresVisitInfoModule. Because String nulls are dropped while booleans are always sent, an
     * unchecked screening or guidance flag reaches the server as false rather than as absent.
     */
    @POST("http://{url}/api/visit/babyVisitations/add")
    Call<BaseModule> addBabyVisitFull(@Path(value = "url", encoded = true) String url,
                                       @Query("PId") String PId,
                                       @Query("ppId") String ppId,
                                       @Query("UnitId") String UnitId,
                                       @Query("SubstantialAge") String SubstantialAge,
                                       @Query("PregSickSitu") String PregSickSitu,
                                       @Query("NeonatAsph") String NeonatAsph,
                                       @Query("NeonatHearScreen") String NeonatHearScreen,
                                       @Query("BirthDefects") String BirthDefects,
                                       @Query("Hypothyroidism") boolean Hypothyroidism,
                                       @Query("Phenylketonuria") boolean Phenylketonuria,
                                       @Query("OtherScreen") String OtherScreen,
                                       @Query("ScreenResult") String ScreenResult,
                                       @Query("MonthSHosp") String MonthSHosp,
                                       @Query("MonthSName") String MonthSName,
                                       @Query("MonthProvince") String MonthProvince,
                                       @Query("MonthCity") String MonthCity,
                                       @Query("MonthArea") String MonthArea,
                                       @Query("MonthStreet") String MonthStreet,
                                       @Query("FeedingPatterns") String FeedingPatterns,
                                       @Query("SuckBreaAmount") String SuckBreaAmount,
                                       @Query("SuckBreaNum") String SuckBreaNum,
                                       @Query("Vomit") String Vomit,
                                       @Query("DBxz") String DBxz,
                                       @Query("DBcs") String DBcs,
                                       @Query("BodyTempera") String BodyTempera,
                                       @Query("BodyWeight") String BodyWeight,
                                       @Query("RespiraRate") String RespiraRate,
                                       @Query("PulseRate") String PulseRate,
                                       @Query("FacialColor") String FacialColor,
                                       @Query("iXybhd") String iXybhd,
                                       @Query("JaundiceSite") String JaundiceSite,
                                       @Query("iHdeb") String iHdeb,
                                       @Query("iHdxb") String iHdxb,
                                       @Query("iHdfb") String iHdfb,
                                       @Query("AnterFont1") String AnterFont1,
                                       @Query("AnterFont2") String AnterFont2,
                                       @Query("AnterFontShap") String AnterFontShap,
                                       @Query("EyeAppea") String EyeAppea,
                                       @Query("EarAppea") String EarAppea,
                                       @Query("Nose") String Nose,
                                       @Query("Mouth") String Mouth,
                                       @Query("NeckMass") String NeckMass,
                                       @Query("Skin") String Skin,
                                       @Query("HeartAuscult") String HeartAuscult,
                                       @Query("BellyAuscult") String BellyAuscult,
                                       @Query("UmbilicalCord") String UmbilicalCord,
                                       @Query("ExterGenit") String ExterGenit,
                                       @Query("Anus") String Anus,
                                       @Query("Spine") String Spine,
                                       @Query("LimbAcitvity") String LimbAcitvity,
                                       @Query("GuidanFeed") boolean GuidanFeed,
                                       @Query("GuidanDevel") boolean GuidanDevel,
                                       @Query("GuidanDisea") boolean GuidanDisea,
                                       @Query("GuidanInjury") boolean GuidanInjury,
                                       @Query("GuidanMouth") boolean GuidanMouth,
                                       @Query("ReferProposal") String ReferProposal,
                                       @Query("ReferReason") String ReferReason,
                                       @Query("ReferOrgan") String ReferOrgan,
                                       @Query("LastVisitaDate") String LastVisitaDate,
                                       @Query("LastVisitaLocat") String LastVisitaLocat,
                                       @Query("DoctorsName") String DoctorsName);

    /**
     * 产后访视
     * */
    @POST("http://{url}/api/visit/afterCheck/add")
    Call<BaseModule> addAfterCheck(@Path(value = "url", encoded = true) String url,
                                       @Query("PaCHCFchts") String PaCHCFchts,
                                       @Query("PaCHCFtz") String PaCHCFtz,
                                       @Query("PaCHMYTS") String PaCHMYTS,
                                       @Query("PaCHCFzgd") String PaCHCFzgd,
                                       @Query("PaCHCFRFrz") String PaCHCFRFrz,
                                       @Query("PaCHCFCLgl") String PaCHCFCLgl,
                                       @Query("PaCHCFHYgl") String PaCHCFHYgl,
                                       @Query("PaCHCFRFhz") String PaCHCFRFhz,
                                       @Query("PaCHCFRFrt") String PaCHCFRFrt,
                                       @Query("PaCHCFEL") String PaCHCFEL,
                                       @Query("PaCHCFDB") String PaCHCFDB,
                                       @Query("PaCHCFXB") String PaCHCFXB,
                                       @Query("PaCHCFfbsk") String PaCHCFfbsk,
                                       @Query("PaCHCFOther") String PaCHCFOther,
                                       @Query("GeneralHealth") String GeneralHealth,
                                       @Query("GeneralPsyCond") String GeneralPsyCond,
                                       @Query("Classification") String Classification,
                                       @Query("VisitSituation") String VisitSituation);

    /**
     * A second form of the afterCheck/add call that leads with pId and UnitId and adds location
     * data. The location keys are CoordinateAddress, cLng and cLat, each passed as a
     * caller-formatted String. It also adds GravidityFinale, blood pressure keys and the guidance,
     * referral and next-visit keys. The order differs from addAfterCheck: PaCHCFCLgl and
     * PaCHCFHYgl come before PaCHMYTS, so arguments cannot be copied positionally between them.
     */
    @POST("http://{url}/api/visit/afterCheck/add")
    Call<BaseModule> addAfterCheckVisit(@Path(value = "url", encoded = true) String url,
                                   @Query("pId") String pId,
                                   @Query("UnitId") String UnitId,
                                   @Query("PaCHCFchts") String PaCHCFchts,
                                   @Query("CoordinateAddress") String CoordinateAddress,
                                   @Query("cLng") String cLng,
                                   @Query("cLat") String cLat,
                                   @Query("GravidityFinale") String GravidityFinale,
                                   @Query("PaCHCFtz") String PaCHCFtz,
                                   @Query("PaCHCFssy") String PaCHCFssy,
                                   @Query("PaCHCFszy") String PaCHCFszy,
                                   @Query("PaCHCFCLgl") String PaCHCFCLgl,
                                   @Query("PaCHCFHYgl") String PaCHCFHYgl,
                                   @Query("PaCHMYTS") String PaCHMYTS,
                                   @Query("PaCHCFzgd") String PaCHCFzgd,
                                   @Query("PaCHCFRFrz") String PaCHCFRFrz,
                                   @Query("PaCHCFRFhz") String PaCHCFRFhz,
                                   @Query("PaCHCFRFrt") String PaCHCFRFrt,
                                   @Query("PaCHCFEL") String PaCHCFEL,
                                   @Query("PaCHCFDB") String PaCHCFDB,
                                   @Query("PaCHCFXB") String PaCHCFXB,
                                   @Query("PaCHCFfbsk") String PaCHCFfbsk,
                                   @Query("PaCHCFOther") String PaCHCFOther,
                                   @Query("GeneralHealth") String GeneralHealth,
                                   @Query("GeneralPsyCond") String GeneralPsyCond,
                                   @Query("Classification") String Classification,
                                   @Query("VisitSituation") String VisitSituation,
                                   @Query("PersonalHygiene") String PersonalHygiene,
                                   @Query("Psychological") String Psychological,
                                   @Query("Nutrition") String Nutrition,
                                   @Query("Breastfeeding") String Breastfeeding,
                                   @Query("NewbCareFeed") String NewbCareFeed,
                                   @Query("GuideOther") String GuideOther,
                                   @Query("Referral") String Referral,
                                   @Query("ReferralReason") String ReferralReason,
                                   @Query("ReferralAdt") String ReferralAdt,
                                   @Query("NextFollowUpDate") String NextFollowUpDate,
                                   @Query("PaFSR") String PaFSR,
                                   @Query("PaFSUnit") String PaFSUnit);

    /**
     * Same endpoint again, but decoded into PresVisitInfoModule and with the ids last: UnitId, pId
     * and OperUnitId end the list. Compared with addAfterCheckVisit it adds VisitSituation2 and
     * VisitSituation3 and sends no CoordinateAddress or GravidityFinale. PaCHCFssy, PaCHCFszy,
     * cLng and cLat also come late in the list.
     */
    @POST("http://{url}/api/visit/afterCheck/add")
    Call<PresVisitInfoModule> addAfterCheckPresVisit(@Path(value = "url", encoded = true) String url,
                                               @Query("PaCHCFchts") String PaCHCFchts,
                                               @Query("PaCHCFtz") String PaCHCFtz,
                                               @Query("PaCHMYTS") String PaCHMYTS,
                                               @Query("PaCHCFzgd") String PaCHCFzgd,
                                               @Query("PaCHCFRFrz") String PaCHCFRFrz,
                                               @Query("PaCHCFCLgl") String PaCHCFCLgl,
                                               @Query("PaCHCFHYgl") String PaCHCFHYgl,
                                               @Query("PaCHCFRFhz") String PaCHCFRFhz,
                                               @Query("PaCHCFRFrt") String PaCHCFRFrt,
                                               @Query("PaCHCFEL") String PaCHCFEL,
                                               @Query("PaCHCFDB") String PaCHCFDB,
                                               @Query("PaCHCFXB") String PaCHCFXB,
                                               @Query("PaCHCFfbsk") String PaCHCFfbsk,
                                               @Query("PaCHCFOther") String PaCHCFOther,
                                               @Query("GeneralHealth") String GeneralHealth,
                                               @Query("GeneralPsyCond") String GeneralPsyCond,
                                               @Query("VisitSituation") String VisitSituation,
                                               @Query("VisitSituation2") String VisitSituation2,
                                               @Query("VisitSituation3") String VisitSituation3,
                                               @Query("PersonalHygiene") String PersonalHygiene,
                                               @Query("Psychological") String Psychological,
                                               @Query("Nutrition") String Nutrition,
                                               @Query("Breastfeeding") String Breastfeeding,
                                               @Query("NewbCareFeed") String NewbCareFeed,
                                               @Query("GuideOther") String GuideOther,
                                               @Query("Referral") String Referral,
                                               @Query("ReferralReason") String ReferralReason,
                                               @Query("ReferralAdt") String ReferralAdt,
                                               @Query("NextFollowUpDate") String NextFollowUpDate,
                                               @Query("PaFSR") String PaFSR,
                                               @Query("PaFSUnit") String PaFSUnit,
                                               @Query("PaCHCFssy") String PaCHCFssy,
                                               @Query("PaCHCFszy") String PaCHCFszy,
                                               @Query("cLng") String cLng,
                                               @Query("cLat") String cLat,
                                               @Query("Classification") String Classification,
                                               @Query("UnitId") String UnitId,
                                               @Query("pId") String pId,
                                               @Query("OperUnitId") String OperUnitId);

    /**
     * Takes stepId and OperUnitId first and then exactly the key list and order of
     * addAfterCheckVisit, so both calls can be fed from the same values. The only difference is
     * those two leading keys and the edit path. The reply is a BaseModule, carrying status only.
     */
    @POST("http://{url}/api/visit/afterCheck/edit")
    Call<BaseModule> editAfterCheck(@Path(value = "url", encoded = true) String url,
                                           @Query("stepId") String stepId,
                                           @Query("OperUnitId") String OperUnitId,
                                           @Query("pId") String pId,
                                           @Query("UnitId") String UnitId,
                                           @Query("PaCHCFchts") String PaCHCFchts,
                                           @Query("CoordinateAddress") String CoordinateAddress,
                                           @Query("cLng") String cLng,
                                           @Query("cLat") String cLat,
                                           @Query("GravidityFinale") String GravidityFinale,
                                           @Query("PaCHCFtz") String PaCHCFtz,
                                           @Query("PaCHCFssy") String PaCHCFssy,
                                           @Query("PaCHCFszy") String PaCHCFszy,
                                           @Query("PaCHCFCLgl") String PaCHCFCLgl,
                                           @Query("PaCHCFHYgl") String PaCHCFHYgl,
                                           @Query("PaCHMYTS") String PaCHMYTS,
                                           @Query("PaCHCFzgd") String PaCHCFzgd,
                                           @Query("PaCHCFRFrz") String PaCHCFRFrz,
                                           @Query("PaCHCFRFhz") String PaCHCFRFhz,
                                           @Query("PaCHCFRFrt") String PaCHCFRFrt,
                                           @Query("PaCHCFEL") String PaCHCFEL,
                                           @Query("PaCHCFDB") String PaCHCFDB,
                                           @Query("PaCHCFXB") String PaCHCFXB,
                                           @Query("PaCHCFfbsk") String PaCHCFfbsk,
                                           @Query("PaCHCFOther") String PaCHCFOther,
                                           @Query("GeneralHealth") String GeneralHealth,
                                           @Query("GeneralPsyCond") String GeneralPsyCond,
                                           @Query("Classification") String Classification,
                                           @Query("VisitSituation") String VisitSituation,
                                           @Query("PersonalHygiene") String PersonalHygiene,
                                           @Query("Psychological") String Psychological,
                                           @Query("Nutrition") String Nutrition,
                                           @Query("Breastfeeding") String Breastfeeding,
                                           @Query("NewbCareFeed") String NewbCareFeed,
                                           @Query("GuideOther") String GuideOther,
                                           @Query("Referral") String Referral,
                                           @Query("ReferralReason") String ReferralReason,
                                           @Query("ReferralAdt") String ReferralAdt,
                                           @Query("NextFollowUpDate") String NextFollowUpDate,
                                           @Query("PaFSR") String PaFSR,
                                           @Query("PaFSUnit") String PaFSUnit);

    /**
     * Sends the same Unitid, Pid, OperUnitid and StepId keys as fetchAfterCheckDetail, with the
     * same lower-case "id" spelling, to report/pre/check1. The reply is decoded into
     * chanjianModule like the other report lookups. A null argument drops its key rather than
     * sending an empty value.
     */
    @POST("http://{url}/api/report/pre/check1")
    Call<chanjianModule> checkPreReport(@Path(value = "url", encoded = true) String url,
                                                @Query("Unitid") String Unitid,
                                                @Query("Pid") String Pid,
                                                @Query("OperUnitid") String OperUnitid,
                                                @Query("StepId") String StepId);
}
