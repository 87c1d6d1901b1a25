/*
 * Maps every binding variable id, a consecutive integer from 0 through 216, to its variable name
 * in one static SparseArray filled once when the class initializes. The names run in ascending
 * character-code order, so an id is the position of its name in that sorted list. The same names
 * can carry other ids in CommonBindingVariables, for example background is 10 here but 2 there. An
 * id must therefore only be resolved against the table it came from.
 */
package app.binding.generated;

import android.util.SparseArray;

public abstract class BindingVariables {

    /**
     * Set once by the static block below; SparseArray.get returns null for any id outside 0
     * through 216, so resolving an unknown id yields null rather than an exception.
     */
    public static final SparseArray<String> variableNames ;
    static {
        // The initial capacity of 217 matches the 217 puts, ids 0 through 216, so the backing key
        // and value arrays do not have to grow while the table is filled.
        SparseArray<String> __variableNames = new SparseArray<>(217);
        {
            // Keys are inserted in ascending order, so each put lands after the last stored key
            // and the sorted key array that SparseArray binary-searches stays ordered without
            // shifting entries; _all gets id 0 because the underscore's character code is below
            // every lowercase letter.
            __variableNames.put(0, "_all");
            // adapter has id 1 both here and in CommonBindingVariables, but from background onward
            // the two tables give different ids.
            __variableNames.put(1, "adapter");
            __variableNames.put(2, "address");
            // Digits sort before uppercase letters, so address1 and address2 take ids 3 and 4,
            // ahead of addressAddImage at 5.
            __variableNames.put(3, "address1");
            __variableNames.put(4, "address2");
            __variableNames.put(5, "addressAddImage");
            __variableNames.put(6, "addressEditImage");
            __variableNames.put(7, "addressTextColor");
            __variableNames.put(8, "age");
            __variableNames.put(9, "agreed");
            __variableNames.put(10, "background");
            __variableNames.put(11, "badgeImage");
            __variableNames.put(12, "badgesCount");
            __variableNames.put(13, "bannerCount");
            __variableNames.put(14, "bg");
            __variableNames.put(15, "bgImage");
            __variableNames.put(16, "blocked");
            __variableNames.put(17, "breedName");
            __variableNames.put(18, "businessTime");
            __variableNames.put(19, "buttonText");
            // cPF sits at 20, before calorie at 21, because uppercase P has a lower character code
            // than lowercase a.
            __variableNames.put(20, "cPF");
            __variableNames.put(21, "calorie");
            // Numbered variants follow their base name: calorie is 21, calorie01 to calorie03 are
            // 22 to 24, and calories comes only after them at 25 because digits sort below
            // lowercase s.
            __variableNames.put(22, "calorie01");
            __variableNames.put(23, "calorie02");
            __variableNames.put(24, "calorie03");
            __variableNames.put(25, "calories");
            __variableNames.put(26, "canSpin");
            __variableNames.put(27, "chartType");
            __variableNames.put(28, "checkInLimit");
            __variableNames.put(29, "checked");
            __variableNames.put(30, "childrenEmails");
            __variableNames.put(31, "city");
            __variableNames.put(32, "claimedBusiness");
            __variableNames.put(33, "closeEnable");
            __variableNames.put(34, "code");
            __variableNames.put(35, "codeInvited");
            __variableNames.put(36, "commentCount");
            __variableNames.put(37, "commentCountStr");
            __variableNames.put(38, "commentNumCount");
            __variableNames.put(39, "commentsEmpty");
            __variableNames.put(40, "compareValue");
            __variableNames.put(41, "confirmPassword");
            __variableNames.put(42, "confirmUserName");
            // content is 43 here but 5 in CommonBindingVariables; the shared names shift like this
            // because this table holds many more names between them.
            __variableNames.put(43, "content");
            __variableNames.put(44, "countComment");
            __variableNames.put(45, "countLiked");
            __variableNames.put(46, "countTipText");
            __variableNames.put(47, "countryName");
            __variableNames.put(48, "date");
            __variableNames.put(49, "dateRange");
            __variableNames.put(50, "delete");
            __variableNames.put(51, "description");
            __variableNames.put(52, "detail");
            __variableNames.put(53, "distance");
            __variableNames.put(54, "distanceStr");
            // The duration group follows the same pattern, with duration at 55 and duration01 to
            // duration03 at 56 to 58.
            __variableNames.put(55, "duration");
            __variableNames.put(56, "duration01");
            __variableNames.put(57, "duration02");
            __variableNames.put(58, "duration03");
            __variableNames.put(59, "empty");
            __variableNames.put(60, "fansCount");
            __variableNames.put(61, "favorite");
            __variableNames.put(62, "firstName");
            __variableNames.put(63, "followCount");
            __variableNames.put(64, "followStatus");
            __variableNames.put(65, "friend");
            __variableNames.put(66, "gameDescription");
            __variableNames.put(67, "gameStatus");
            __variableNames.put(68, "giftMsg");
            __variableNames.put(69, "giftUrl");
            __variableNames.put(70, "gifts");
            __variableNames.put(71, "hadAddress");
            __variableNames.put(72, "hadParent");
            __variableNames.put(73, "hadRead");
            __variableNames.put(74, "hasTop");
            __variableNames.put(75, "hintText");
            __variableNames.put(76, "icon");
            __variableNames.put(77, "id");
            // This run has no 1 suffix, so the five image variables are image at 78 and image2
            // through image5 at 79 to 82.
            __variableNames.put(78, "image");
            __variableNames.put(79, "image2");
            __variableNames.put(80, "image3");
            __variableNames.put(81, "image4");
            __variableNames.put(82, "image5");
            __variableNames.put(83, "input");
            __variableNames.put(84, "inviteCode");
            __variableNames.put(85, "isWin");
            __variableNames.put(86, "joined");
            __variableNames.put(87, "lastName");
            __variableNames.put(88, "likeCount");
            __variableNames.put(89, "liked");
            __variableNames.put(90, "likedCount");
            __variableNames.put(91, "likedCountStr");
            __variableNames.put(92, "losses");
            __variableNames.put(93, "masterName");
            __variableNames.put(94, "memberProfileUrls");
            __variableNames.put(95, "message");
            __variableNames.put(96, "myScore");
            __variableNames.put(97, "myTeam");
            __variableNames.put(98, "name");
            // nameofTop1 at 99 directly follows name at 98, because a name sorts right before any
            // longer name that starts with it.
            __variableNames.put(99, "nameofTop1");
            __variableNames.put(100, "newPassword");
            __variableNames.put(101, "nickName");
            __variableNames.put(102, "note");
            __variableNames.put(103, "notes");
            __variableNames.put(104, "oldPassword");
            __variableNames.put(105, "opForMine");
            __variableNames.put(106, "optIcon");
            __variableNames.put(107, "optName");
            __variableNames.put(108, "optional");
            __variableNames.put(109, "parentName");
            __variableNames.put(110, "parentProfileUrl");
            __variableNames.put(111, "passTime");
            __variableNames.put(112, "password");
            __variableNames.put(113, "pawprints");
            __variableNames.put(114, "peeCount");
            __variableNames.put(115, "peeData");
            __variableNames.put(116, "peopleCount");
            __variableNames.put(117, "petAvatar");
            __variableNames.put(118, "petCount");
            __variableNames.put(119, "petDetail");
            __variableNames.put(120, "petName");
            __variableNames.put(121, "petSex");
            __variableNames.put(122, "petTagCount");
            // pets at 123 comes after petTagCount at 122 because the uppercase T in petTag sorts
            // below the lowercase s.
            __variableNames.put(123, "pets");
            __variableNames.put(124, "phone");
            __variableNames.put(125, "placeholder");
            __variableNames.put(126, "points");
            __variableNames.put(127, "poopAndPeepEmpty");
            __variableNames.put(128, "poopCount");
            __variableNames.put(129, "poopData");
            __variableNames.put(130, "position");
            __variableNames.put(131, "postalCode");
            __variableNames.put(132, "prevLineData");
            __variableNames.put(133, "profileUrl");
            __variableNames.put(134, "profileUrls");
            __variableNames.put(135, "progress");
            __variableNames.put(136, "progressText");
            __variableNames.put(137, "progressTip");
            __variableNames.put(138, "rank");
            // rank01 to rank03 at 139 to 141 come before rankColor at 142 for the same
            // digit-before-letter reason.
            __variableNames.put(139, "rank01");
            __variableNames.put(140, "rank02");
            __variableNames.put(141, "rank03");
            __variableNames.put(142, "rankColor");
            __variableNames.put(143, "rankImg");
            __variableNames.put(144, "rankNo");
            __variableNames.put(145, "rankText");
            __variableNames.put(146, "reason");
            __variableNames.put(147, "result");
            __variableNames.put(148, "retailer");
            __variableNames.put(149, "retailerAddress");
            __variableNames.put(150, "retailerDistance");
            __variableNames.put(151, "retailerIcon");
            __variableNames.put(152, "retailerName");
            __variableNames.put(153, "retailerPhone");
            __variableNames.put(154, "retailerUrl");
            __variableNames.put(155, "rewards");
            __variableNames.put(156, "rulesAndMethods");
            __variableNames.put(157, "scores");
            __variableNames.put(158, "selected");
            __variableNames.put(159, "shareCode");
            __variableNames.put(160, "showDivider");
            __variableNames.put(161, "showName");
            __variableNames.put(162, "showRank");
            __variableNames.put(163, "sortType");
            __variableNames.put(164, "spinButtonText");
            __variableNames.put(165, "src");
            __variableNames.put(166, "startTime");
            // state, stateName, status and statusText at 167 to 170 show the prefix rule twice:
            // each base name is directly followed by its longer form.
            __variableNames.put(167, "state");
            __variableNames.put(168, "stateName");
            __variableNames.put(169, "status");
            __variableNames.put(170, "statusText");
            __variableNames.put(171, "stringOfRank");
            __variableNames.put(172, "subTitle");
            __variableNames.put(173, "summaryText");
            __variableNames.put(174, "targetOfTop1");
            __variableNames.put(175, "targetTip");
            __variableNames.put(176, "targetTitle");
            __variableNames.put(177, "teamLargeIcon");
            __variableNames.put(178, "teamList");
            __variableNames.put(179, "text");
            __variableNames.put(180, "thisLineData");
            __variableNames.put(181, "thumbnail");
            __variableNames.put(182, "time");
            __variableNames.put(183, "times");
            __variableNames.put(184, "tip");
            __variableNames.put(185, "title");
            __variableNames.put(186, "totalPee");
            __variableNames.put(187, "totalPoop");
            __variableNames.put(188, "translationContent");
            __variableNames.put(189, "type");
            __variableNames.put(190, "unreadCount");
            __variableNames.put(191, "up");
            // url at 192 is the last of the sixteen names this table shares with
            // CommonBindingVariables, where it has id 15.
            __variableNames.put(192, "url");
            __variableNames.put(193, "urlOfTop1");
            __variableNames.put(194, "used");
            __variableNames.put(195, "userName");
            __variableNames.put(196, "valid");
            __variableNames.put(197, "verificationCode");
            __variableNames.put(198, "vip");
            __variableNames.put(199, "vipIcon");
            __variableNames.put(200, "walkMessages");
            __variableNames.put(201, "walkRank");
            __variableNames.put(202, "walkRankBg");
            __variableNames.put(203, "walkRankIcon");
            __variableNames.put(204, "walkTargetLeft");
            __variableNames.put(205, "walkTargetProgress");
            __variableNames.put(206, "walkTip");
            // walkingGPSPoints at 207 follows walkTip at 206 because uppercase T sorts below
            // lowercase i, and it precedes walkingTarget because G sorts below T.
            __variableNames.put(207, "walkingGPSPoints");
            __variableNames.put(208, "walkingTarget");
            __variableNames.put(209, "walkingTargetColor");
            __variableNames.put(210, "walkingTargetEndIcon");
            __variableNames.put(211, "walkingTargetName");
            __variableNames.put(212, "walkingTargetStartIcon");
            __variableNames.put(213, "webUrl");
            __variableNames.put(214, "weeklyData");
            __variableNames.put(215, "win");
            // wins at 216 is the highest id, one less than the 217 capacity given to the array
            // above.
            __variableNames.put(216, "wins");
        }
        // The field is assigned only after the last put, so once class initialization completes it
        // never refers to a partly filled array.
        variableNames = __variableNames;
    } 

}
