/*
 * Sends visit lookups and visit forms to the hospital service and reports each answer to one
 * PresVisitView. Every public method follows the same steps: read the service URL from
 * UserSession, return quietly if it is empty, pass it first to an App.hosApiService call with the
 * form values in order, then enqueue the call. Answers arrive later and off the caller's stack.
 * The pid lookup splits a success into data and list, the other calls hand the whole module to
 * showVisitInfo through one callback factory, and every failure goes to showError.
 */
package com.ralbedor.happypregnant.doctor.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ralbedor.happypregnant.doctor.App;
import com.ralbedor.happypregnant.doctor.common.UserSession;
import com.ralbedor.happypregnant.doctor.mvp.callback.PresVisitView;
import com.ralbedor.happypregnant.doctor.mvp.model.PresVisitInfoModule;
import com.ralbedor.happypregnant.doctor.retrofit.BaseModuleCallback;

/**
 * Postpartum visits on the hospital service: a woman's visit file, her details by name and ID card,
 * and the mother's and newborns' visit records. Answers go to the PresVisitView.
 */
public class AfterCheckPresenter {

    /**
     * The one view that every callback reports to, set once in the constructor. Nothing here
     * clears it, so responses that arrive later still reach it.
     */
    private PresVisitView view;

    public AfterCheckPresenter(PresVisitView view) {
        // This is the presenter's only state, so one instance can run several requests at once,
        // each with its own callback.
        this.view = view;
    }

    /**
     * The visit file of woman pid: her data goes to showVisitData, the visit lists to showVisitList.
     */
    public void loadVisitInfo(String pid, String type, Context context) {
        // The Context is used only to find the UserSession and is not stored, so no reference to
        // it outlives this call.
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        // TextUtils.isEmpty catches both null and "". With no service URL the method returns
        // before any request and without calling the view, so the screen gets neither data nor an
        // error.
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // enqueue starts the request in the background and returns at once; the callback runs
        // later, after this method has ended.
        App.hosApiService.fetchPresVisitDetail(serviceUrl, pid, type)
                .enqueue(new BaseModuleCallback<PresVisitInfoModule>() {
                    @Override
                    public void onSuccess(PresVisitInfoModule module) {
                        // Within one success, showVisitData always runs before showVisitList.
                        view.showVisitData(module.getEntity());
                        view.showVisitList(module.getlist());
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure only showError runs, and neither visit data nor a list is
                        // sent.
                        view.showError(msg);
                    }
                });
    }

    /**
     * A woman's details found by name and ID card, whole to showVisitInfo.
     */
    public void loadPregnantInfo(String realName, String idCard, Context context) {
        // Same guard as loadVisitInfo. The name and ID card are forwarded unchanged, with no
        // trimming or format check here.
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // Shares submitCallback with the form submissions, so a found woman's module reaches
        // showVisitInfo exactly as a saved visit does; the view gets no sign of which request
        // answered.
        App.hosApiService.fetchPregnantByIdCard(serviceUrl, realName, idCard)
                .enqueue(submitCallback());
    }

    /**
     * The mother's postpartum visit; the answer goes to showVisitInfo.
     */
    public void submit(String PaCHCFchts, String PaCHCFtz, String PaCHMYTS, String PaCHCFzgd, String PaCHCFRFrz,
            String PaCHCFCLgl, String PaCHCFHYgl, String PaCHCFRFhz, String PaCHCFRFrt, String PaCHCFEL,
            String PaCHCFDB, String PaCHCFXB, String PaCHCFfbsk, String PaCHCFOther, String GeneralHealth,
            String GeneralPsyCond, String VisitSituation, String VisitSituation2, String VisitSituation3,
            String PersonalHygiene, String Psychological, String Nutrition, String Breastfeeding,
            String NewbCareFeed, String GuideOther, String Referral, String ReferralReason,
            String ReferralAdt, String NextFollowUpDate, String PaFSR, String PaFSUnit, String PaCHCFssy,
            String PaCHCFszy, String latitude, String longitude, String Classification, String UnitId,
            String pId, String OperUnitId, Context context) {
        // Same empty-URL guard: with no URL, none of the form is sent and no error is shown.
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // Every argument is a String passed by position, so the compiler cannot catch two swapped
        // values, and the list must match the service method's order exactly. Here longitude goes
        // before latitude, the reverse of this method's own parameter order.
        App.hosApiService.addAfterCheckPresVisit(serviceUrl,
                PaCHCFchts, PaCHCFtz, PaCHMYTS, PaCHCFzgd, PaCHCFRFrz, PaCHCFCLgl, PaCHCFHYgl, PaCHCFRFhz,
                PaCHCFRFrt, PaCHCFEL, PaCHCFDB, PaCHCFXB, PaCHCFfbsk, PaCHCFOther, GeneralHealth,
                GeneralPsyCond, VisitSituation, VisitSituation2, VisitSituation3, PersonalHygiene,
                Psychological, Nutrition, Breastfeeding, NewbCareFeed, GuideOther, Referral, ReferralReason,
                ReferralAdt, NextFollowUpDate, PaFSR, PaFSUnit, PaCHCFssy, PaCHCFszy, longitude, latitude,
                Classification, UnitId, pId, OperUnitId)
                .enqueue(submitCallback());
    }

    /**
     * The newborn visit of one baby; the answer goes to showVisitInfo.
     */
    public void addBabyVisit(String feedingPatterns, String suckBreaAmount, String suckBreaNum, String vomit, String dBxz,
            String dBcs, String bodyTempera, String bodyWeight, String respiraRate, String pulseRate,
            String facialColor, String jaundiceSite, String anterFont1, String anterFont2,
            String anterFontShap, String eyeAppea, String earAppea, String nose, String mouth,
            String neckMass, String skin, String heartAuscult, String bellyAuscult, String umbilicalCord,
            String exterGenit, String anus, String spine, String limbAcitvity, String guidanFeed,
            String guidanDevel, String guidanDise, String guidanInjury, String guidanMouth,
            String referProposal, String referReason, String referReason2, String lastVisitaDate,
            String lastVisitaLocat, String maternalPid, String latitude, String longitude,
            String visitDoctor, String visitDept, Context context) {
        // Same guard as above; with an empty URL the visit is dropped without a request or a
        // message.
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // Single-baby form: the base field set, then maternalPid, the coordinates and the doctor
        // fields, forwarded by position to the basic endpoint, again with longitude before
        // latitude.
        App.hosApiService.addBabyVisitBasic(serviceUrl,
                feedingPatterns, suckBreaAmount, suckBreaNum, vomit, dBxz, dBcs, bodyTempera, bodyWeight,
                respiraRate, pulseRate, facialColor, jaundiceSite, anterFont1, anterFont2, anterFontShap,
                eyeAppea, earAppea, nose, mouth, neckMass, skin, heartAuscult, bellyAuscult, umbilicalCord,
                exterGenit, anus, spine, limbAcitvity, guidanFeed, guidanDevel, guidanDise, guidanInjury,
                guidanMouth, referProposal, referReason, referReason2, lastVisitaDate, lastVisitaLocat,
                maternalPid, longitude, latitude, visitDoctor, visitDept)
                .enqueue(submitCallback());
    }

    /**
     * The newborn visit of twins.
     */
    public void addBabyVisit(String feedingPatterns, String suckBreaAmount, String suckBreaNum, String vomit, String dBxz,
            String dBcs, String bodyTempera, String bodyWeight, String respiraRate, String pulseRate,
            String facialColor, String jaundiceSite, String anterFont1, String anterFont2,
            String anterFontShap, String eyeAppea, String earAppea, String nose, String mouth,
            String neckMass, String skin, String heartAuscult, String bellyAuscult, String umbilicalCord,
            String exterGenit, String anus, String spine, String limbAcitvity, String guidanFeed,
            String guidanDevel, String guidanDise, String guidanInjury, String guidanMouth,
            String referProposal, String referReason, String referReason2, String lastVisitaDate,
            String lastVisitaLocat, String feedingPatterns2, String suckBreaAmount2, String suckBreaNum2,
            String vomit2, String dBxz2, String dBcs2, String bodyTempera2, String bodyWeight2,
            String respiraRate2, String pulseRate2, String facialColor2, String jaundiceSite2,
            String anterFont12, String anterFont22, String anterFontShap2, String eyeAppea2,
            String earAppea2, String nose2, String mouth2, String neckMass2, String skin2,
            String heartAuscult2, String bellyAuscult2, String umbilicalCord2, String exterGenit2,
            String anus2, String spine2, String limbAcitvity2, String guidanFeed2, String guidanDevel2,
            String guidanDise2, String guidanInjury2, String guidanMouth2, String referProposal2,
            String referReason22, String referReason222, String lastVisitaDate2, String lastVisitaLocat2,
            String maternalPid, String latitude, String longitude, String visitDoctor, String visitDept,
            Context context) {
        // This overload differs from the other two only in parameter count. Java picks it when the
        // second baby's block is supplied, so every one of those fields must be passed, even as
        // null or "".
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // The first baby's fields come first, then each second-baby field with suffix 2 in the
        // same order, then the shared mother and doctor fields; longitude again precedes latitude.
        App.hosApiService.addBabyVisitSecond(serviceUrl,
                feedingPatterns, suckBreaAmount, suckBreaNum, vomit, dBxz, dBcs, bodyTempera, bodyWeight,
                respiraRate, pulseRate, facialColor, jaundiceSite, anterFont1, anterFont2, anterFontShap,
                eyeAppea, earAppea, nose, mouth, neckMass, skin, heartAuscult, bellyAuscult, umbilicalCord,
                exterGenit, anus, spine, limbAcitvity, guidanFeed, guidanDevel, guidanDise, guidanInjury,
                guidanMouth, referProposal, referReason, referReason2, lastVisitaDate, lastVisitaLocat,
                feedingPatterns2, suckBreaAmount2, suckBreaNum2, vomit2, dBxz2, dBcs2, bodyTempera2,
                bodyWeight2, respiraRate2, pulseRate2, facialColor2, jaundiceSite2, anterFont12, anterFont22,
                anterFontShap2, eyeAppea2, earAppea2, nose2, mouth2, neckMass2, skin2, heartAuscult2,
                bellyAuscult2, umbilicalCord2, exterGenit2, anus2, spine2, limbAcitvity2, guidanFeed2,
                guidanDevel2, guidanDise2, guidanInjury2, guidanMouth2, referProposal2, referReason22,
                referReason222, lastVisitaDate2, lastVisitaLocat2, maternalPid, longitude, latitude,
                visitDoctor, visitDept)
                .enqueue(submitCallback());
    }

    /**
     * The newborn visit of triplets.
     */
    public void addBabyVisit(String feedingPatterns, String suckBreaAmount, String suckBreaNum, String vomit, String dBxz,
            String dBcs, String bodyTempera, String bodyWeight, String respiraRate, String pulseRate,
            String facialColor, String jaundiceSite, String anterFont1, String anterFont2,
            String anterFontShap, String eyeAppea, String earAppea, String nose, String mouth,
            String neckMass, String skin, String heartAuscult, String bellyAuscult, String umbilicalCord,
            String exterGenit, String anus, String spine, String limbAcitvity, String guidanFeed,
            String guidanDevel, String guidanDise, String guidanInjury, String guidanMouth,
            String referProposal, String referReason, String referReason2, String lastVisitaDate,
            String lastVisitaLocat, String feedingPatterns2, String suckBreaAmount2, String suckBreaNum2,
            String vomit2, String dBxz2, String dBcs2, String bodyTempera2, String bodyWeight2,
            String respiraRate2, String pulseRate2, String facialColor2, String jaundiceSite2,
            String anterFont12, String anterFont22, String anterFontShap2, String eyeAppea2,
            String earAppea2, String nose2, String mouth2, String neckMass2, String skin2,
            String heartAuscult2, String bellyAuscult2, String umbilicalCord2, String exterGenit2,
            String anus2, String spine2, String limbAcitvit2, String guidanFeed2, String guidanDevel2,
            String guidanDise2, String guidanInjury2, String guidanMouth2, String referProposal2,
            String referReason22, String referReason222, String lastVisitaDate2, String lastVisitaLocat2,
            String feedingPatterns3, String suckBreaAmount22, String suckBreaNum3, String vomit3,
            String dBxz3, String dBcs3, String bodyTempera3, String bodyWeight3, String respiraRate3,
            String pulseRate3, String facialColor3, String jaundiceSite3, String anterFont13,
            String anterFont23, String anterFontShap3, String eyeAppea3, String earAppea3, String nose3,
            String mouth3, String neckMass3, String skin3, String heartAuscult3, String bellyAuscult3,
            String umbilicalCord3, String exterGenit3, String anus3, String spine3, String limbAcitvit3,
            String guidanFeed3, String guidanDevel3, String guidanDise3, String guidanInjury3,
            String referReason3, String referProposal3, String referReason32, String guidanMouth3,
            String lastVisitaDate3, String lastVisitaLocat3, String maternalPid, String latitude,
            String longitude, String visitDoctor, String visitDept, Context context) {
        // This is the longest overload, and Java selects it only when all three babies' blocks are
        // supplied in full.
        String serviceUrl = UserSession.getInstance(context).getServiceUrl();
        if (TextUtils.isEmpty(serviceUrl)) {
            return;
        }
        // The third block does not mirror the first: it forwards referReason3, referProposal3 and
        // referReason32, then guidanMouth3, and suckBreaAmount22 sits between feedingPatterns3 and
        // suckBreaNum3. Values pass in exactly this order, so fill the parameters by these names,
        // not by the pattern of the first two blocks.
        App.hosApiService.addBabyVisitThird(serviceUrl,
                feedingPatterns, suckBreaAmount, suckBreaNum, vomit, dBxz, dBcs, bodyTempera, bodyWeight,
                respiraRate, pulseRate, facialColor, jaundiceSite, anterFont1, anterFont2, anterFontShap,
                eyeAppea, earAppea, nose, mouth, neckMass, skin, heartAuscult, bellyAuscult, umbilicalCord,
                exterGenit, anus, spine, limbAcitvity, guidanFeed, guidanDevel, guidanDise, guidanInjury,
                guidanMouth, referProposal, referReason, referReason2, lastVisitaDate, lastVisitaLocat,
                feedingPatterns2, suckBreaAmount2, suckBreaNum2, vomit2, dBxz2, dBcs2, bodyTempera2,
                bodyWeight2, respiraRate2, pulseRate2, facialColor2, jaundiceSite2, anterFont12, anterFont22,
                anterFontShap2, eyeAppea2, earAppea2, nose2, mouth2, neckMass2, skin2, heartAuscult2,
                bellyAuscult2, umbilicalCord2, exterGenit2, anus2, spine2, limbAcitvit2, guidanFeed2,
                guidanDevel2, guidanDise2, guidanInjury2, guidanMouth2, referProposal2, referReason22,
                referReason222, lastVisitaDate2, lastVisitaLocat2, feedingPatterns3, suckBreaAmount22,
                suckBreaNum3, vomit3, dBxz3, dBcs3, bodyTempera3, bodyWeight3, respiraRate3, pulseRate3,
                facialColor3, jaundiceSite3, anterFont13, anterFont23, anterFontShap3, eyeAppea3, earAppea3,
                nose3, mouth3, neckMass3, skin3, heartAuscult3, bellyAuscult3, umbilicalCord3, exterGenit3,
                anus3, spine3, limbAcitvit3, guidanFeed3, guidanDevel3, guidanDise3, guidanInjury3,
                referReason3, referProposal3, referReason32, guidanMouth3, lastVisitaDate3, lastVisitaLocat3,
                maternalPid, longitude, latitude, visitDoctor, visitDept)
                .enqueue(submitCallback());
    }

    /**
     * Builds a fresh callback for each request, so no state is shared between calls.
     */
    private BaseModuleCallback<PresVisitInfoModule> submitCallback() {
        return new BaseModuleCallback<PresVisitInfoModule>() {
            @Override
            public void onSuccess(PresVisitInfoModule module) {
                // Unlike the callback in loadVisitInfo, this passes the module whole, not split
                // into data and list.
                view.showVisitInfo(module);
            }

            @Override
            public void onFailure(String msg) {
                // Every failure in this class ends here or in loadVisitInfo's own callback, and
                // both call showError with the message.
                view.showError(msg);
            }
        };
    }
}
