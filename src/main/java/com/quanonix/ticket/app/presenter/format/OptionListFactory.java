/*
 * Supplies the option lists for the profile pickers (industries, interests, film types), each a
 * SelectParamVo pairing a stored code with its localized label. It also maps stored codes back to
 * labels by building a string-resource name from a prefix and the lower-cased code and resolving
 * it at runtime with getIdentifier. getIndustryList and getIndustryText both resolve through
 * getIndustryResId, which special-cases FOODSERVICE. Codes with no matching resource are dropped
 * from the lists, or replaced by the go_add text in getIndustryText.
 */
package com.quanonix.ticket.app.presenter.format;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.vModel.SelectParamVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppHelper;

import java.util.ArrayList;
import java.util.List;

public class OptionListFactory {

    /**
     * type is the resource-name prefix, e.g. "interest_" plus "PHOTO" resolves interest_photo.
     * Null entries and codes without a resource are skipped, so the result can be shorter than the
     * input or empty. Input that AppHelper.isEmpty rejects yields null instead of a list.
     */
    public static List<String> getLocalizedStrings(String type, List<String> original) {
        if (AppHelper.getInstance().isEmpty(original)) return null;

        List<String> result = new ArrayList<String>();
        for (String source : original) {
            if (source == null) continue;

            // getIdentifier returns 0 when no string resource has that name, which is the skip
            // condition below.
            int resId = TicketApplication.getRes().getIdentifier(type + source.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
            if (resId != 0) {
                result.add(TicketApplication.getStr(resId));
            }
        }
        return result;

    }

    /**
     * The result holds at most one label. An unknown code gives an empty list, while an empty code
     * gives null.
     */
    public static List<String> getIndustryList(String industry) {
        if (AppHelper.getInstance().isEmpty(industry)) return null;
        List<String> result = new ArrayList<String>();
        int resId = getIndustryResId(industry);
        if (resId != 0) {
            result.add(TicketApplication.getStr(resId));
        }
        return result;
    }

    /**
     * The option codes are the values stored and sent; industry codes lower-cased must match the
     * "industry_" resource names read by getIndustryText and getIndustryList (FOODSERVICE is mapped
     * in getIndustryResId), so both lists must change together.
     */
    public static List<SelectParamVo> getIndustryOptions() {
        // Entries appear in the order they are added. Each call builds a new list and reads the
        // labels at that moment.
        List<SelectParamVo> options = new ArrayList<SelectParamVo>();
        options.add(new SelectParamVo("STUDENT", TicketBaseApplication.getStr(R.string.industry_student)));
        options.add(new SelectParamVo("CONSTRUCTION", TicketBaseApplication.getStr(R.string.industry_construction)));
        options.add(new SelectParamVo("MEDICINE", TicketBaseApplication.getStr(R.string.industry_medicine)));
        options.add(new SelectParamVo("CHEMICAL", TicketBaseApplication.getStr(R.string.industry_chemical)));
        options.add(new SelectParamVo("FINANCIAL", TicketBaseApplication.getStr(R.string.industry_financial)));
        options.add(new SelectParamVo("MACHINE", TicketBaseApplication.getStr(R.string.industry_machine)));
        options.add(new SelectParamVo("CLOTHING", TicketBaseApplication.getStr(R.string.industry_clothing)));
        options.add(new SelectParamVo("EDUCATION", TicketBaseApplication.getStr(R.string.industry_education)));
        options.add(new SelectParamVo("ELECTRON", TicketBaseApplication.getStr(R.string.industry_electron)));
        options.add(new SelectParamVo("MEDIA", TicketBaseApplication.getStr(R.string.industry_media)));
        options.add(new SelectParamVo("FOODSERVICE", TicketBaseApplication.getStr(R.string.industry_food_service)));
        options.add(new SelectParamVo("TRANSPORT", TicketBaseApplication.getStr(R.string.industry_transport)));
        options.add(new SelectParamVo("IT", TicketBaseApplication.getStr(R.string.industry_it)));
        options.add(new SelectParamVo("TELECOM", TicketBaseApplication.getStr(R.string.industry_telecom)));
        options.add(new SelectParamVo("POWER", TicketBaseApplication.getStr(R.string.industry_power)));
        options.add(new SelectParamVo("TOURING", TicketBaseApplication.getStr(R.string.industry_touring)));
        options.add(new SelectParamVo("OTHER", TicketBaseApplication.getStr(R.string.industry_other)));
        return options;
    }

    /**
     * Each code lower-cased matches its interest_ resource name, so getLocalizedStrings with the
     * prefix "interest_" turns stored interest codes back into labels.
     */
    public static List<SelectParamVo> getInterestOptions() {
        List<SelectParamVo> options = new ArrayList<SelectParamVo>();
        options.add(new SelectParamVo("PHOTO", TicketBaseApplication.getStr(R.string.interest_photo)));
        options.add(new SelectParamVo("TRAVEL", TicketBaseApplication.getStr(R.string.interest_travel)));
        options.add(new SelectParamVo("DANCE", TicketBaseApplication.getStr(R.string.interest_dance)));
        options.add(new SelectParamVo("SONGS", TicketBaseApplication.getStr(R.string.interest_songs)));
        options.add(new SelectParamVo("MOVIE", TicketBaseApplication.getStr(R.string.interest_movie)));
        options.add(new SelectParamVo("SHOPPING", TicketBaseApplication.getStr(R.string.interest_shopping)));
        options.add(new SelectParamVo("SING", TicketBaseApplication.getStr(R.string.interest_sing)));
        options.add(new SelectParamVo("SPORT", TicketBaseApplication.getStr(R.string.interest_sport)));
        options.add(new SelectParamVo("PET", TicketBaseApplication.getStr(R.string.interest_pet)));
        options.add(new SelectParamVo("GAME", TicketBaseApplication.getStr(R.string.interest_game)));
        options.add(new SelectParamVo("COOKING", TicketBaseApplication.getStr(R.string.interest_cooking)));

        return options;
    }

    /**
     * Each code lower-cased is the resource name itself, e.g. HORROR_FILM and horror_film.
     */
    public static List<SelectParamVo> getFilmTypeOptions() {
        List<SelectParamVo> options = new ArrayList<SelectParamVo>();
        options.add(new SelectParamVo("SCIENCE_FICTION_FILM", TicketBaseApplication.getStr(R.string.science_fiction_film)));
        options.add(new SelectParamVo("FEATURE_FILM", TicketBaseApplication.getStr(R.string.feature_film)));
        options.add(new SelectParamVo("ROMANCE_FILM", TicketBaseApplication.getStr(R.string.romance_film)));
        options.add(new SelectParamVo("HORROR_FILM", TicketBaseApplication.getStr(R.string.horror_film)));
        options.add(new SelectParamVo("YOUTH_FILM", TicketBaseApplication.getStr(R.string.youth_film)));
        options.add(new SelectParamVo("CARTOON_FILM", TicketBaseApplication.getStr(R.string.cartoon_film)));
        options.add(new SelectParamVo("SUSPENSE_FILM", TicketBaseApplication.getStr(R.string.suspense_film)));
        options.add(new SelectParamVo("DOCUMENT_FILM", TicketBaseApplication.getStr(R.string.document_film)));
        options.add(new SelectParamVo("COMEDY_FILM", TicketBaseApplication.getStr(R.string.comedy_film)));
        options.add(new SelectParamVo("ACTION_FILM", TicketBaseApplication.getStr(R.string.action_film)));
        options.add(new SelectParamVo("FICTION_FILM", TicketBaseApplication.getStr(R.string.fiction_film)));
        options.add(new SelectParamVo("WAR_FILM", TicketBaseApplication.getStr(R.string.war_film)));

        return options;
    }

    /**
     * An empty code and an unknown code give the same go_add text, e.g. "IT" gives the industry_it
     * label, while "XYZ" gives go_add.
     */
    public static String getIndustryText(String industryCode) {
        if (AppHelper.getInstance().isEmpty(industryCode)) return TicketApplication.getStr(R.string.go_add);
        int resId = getIndustryResId(industryCode);
        if (resId != 0) {
            return TicketApplication.getStr(resId);
        } else {
            return TicketApplication.getStr(R.string.go_add);
        }
    }

    /**
     * "FOODSERVICE" lower-cased would build industry_foodservice, which does not match the
     * resource industry_food_service, so it is returned directly; the comparison ignores case.
     * Other codes resolve by name, with 0 meaning not found. industryCode must not be null, so
     * both callers check for empty first.
     */
    private static int getIndustryResId(String industryCode) {
        if ("FOODSERVICE".equalsIgnoreCase(industryCode)) return R.string.industry_food_service;
        return TicketApplication.getRes().getIdentifier("industry_" + industryCode.toLowerCase(), "string", TicketApplication.getInstance().getPackageName());
    }

}
