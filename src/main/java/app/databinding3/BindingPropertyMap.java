/*
 * Static lookup from data-binding property ids to their names, filled once when the class loads.
 * Ids run without gaps from 0 to 222, so the table holds 223 entries. propertyNames.get(id)
 * returns the name; for example, get(98) gives "name". An id with no entry, such as 278, 279 or
 * 442, which AldeVexViewModelConsumer notifies, gives null. The class is abstract and only exposes
 * the static map.
 */
package app.databinding3;

import android.util.SparseArray;

public abstract class BindingPropertyMap {
    /**
     * The initial capacity of 223 equals the number of ids put below, so the array is sized once.
     * SparseArray keeps its keys sorted and replaces the value when put is called with an existing
     * key, so a repeated id would silently overwrite the earlier name.
     */
    public static final SparseArray propertyNames = new SparseArray(223);

    static {
        // In Android data binding, id 0 is _all, used to signal that every property of an
        // observable changed; it is the only name here with a leading underscore.
        propertyNames.put(0, "_all");
        // From here on, ids follow the case-sensitive order of the names, with uppercase sorting
        // before lowercase and digits before letters. aldeVexLevel and aldeVexRating at 122 and
        // 123 are the one exception, so an id cannot be worked out from sort position alone.
        propertyNames.put(1, "adapter");
        propertyNames.put(2, "address");
        // address1 and address2 at 3 and 4 come before addressAddImage at 5 because the digit 1
        // sorts before the uppercase A.
        propertyNames.put(3, "address1");
        propertyNames.put(4, "address2");
        propertyNames.put(5, "addressAddImage");
        propertyNames.put(6, "addressEditImage");
        propertyNames.put(7, "addressTextColor");
        propertyNames.put(8, "age");
        propertyNames.put(9, "agreed");
        propertyNames.put(10, "background");
        propertyNames.put(11, "badgeImage");
        propertyNames.put(12, "badgesCount");
        propertyNames.put(13, "bannerCount");
        propertyNames.put(14, "bg");
        propertyNames.put(15, "bgImage");
        propertyNames.put(16, "blocked");
        propertyNames.put(17, "breedName");
        propertyNames.put(18, "businessTime");
        propertyNames.put(19, "buttonText");
        // cPF at 20 sits between buttonText and calorie: in case-sensitive order the uppercase P
        // of cPF sorts before the lowercase a of calorie.
        propertyNames.put(20, "cPF");
        propertyNames.put(21, "calorie");
        // Ids 21 to 24 hold calorie and its numbered forms calorie01 to calorie03, and 25 holds
        // calories; digits sort before the trailing s, which sets this order.
        propertyNames.put(22, "calorie01");
        propertyNames.put(23, "calorie02");
        propertyNames.put(24, "calorie03");
        propertyNames.put(25, "calories");
        propertyNames.put(26, "canSpin");
        propertyNames.put(27, "chartType");
        propertyNames.put(28, "checkInLimit");
        propertyNames.put(29, "checked");
        propertyNames.put(30, "childrenEmails");
        propertyNames.put(31, "city");
        propertyNames.put(32, "claimedBusiness");
        propertyNames.put(33, "closeEnable");
        propertyNames.put(34, "code");
        propertyNames.put(35, "codeInvited");
        propertyNames.put(36, "commentCount");
        propertyNames.put(37, "commentCountStr");
        propertyNames.put(38, "commentNumCount");
        propertyNames.put(39, "commentsEmpty");
        propertyNames.put(40, "compareValue");
        propertyNames.put(41, "confirmPassword");
        propertyNames.put(42, "confirmUserName");
        propertyNames.put(43, "content");
        propertyNames.put(44, "countComment");
        propertyNames.put(45, "countLiked");
        // countComment, countLiked and countTipText at 44 to 46 come before countryName at 47
        // because uppercase letters sort before the lowercase r.
        propertyNames.put(46, "countTipText");
        propertyNames.put(47, "countryName");
        propertyNames.put(48, "date");
        propertyNames.put(49, "dateRange");
        propertyNames.put(50, "delete");
        propertyNames.put(51, "description");
        propertyNames.put(52, "detail");
        propertyNames.put(53, "distance");
        propertyNames.put(54, "distanceStr");
        propertyNames.put(55, "duration");
        // duration at 55 is followed by duration01 to duration03 at 56 to 58, in the same pattern
        // as the calorie ids.
        propertyNames.put(56, "duration01");
        propertyNames.put(57, "duration02");
        propertyNames.put(58, "duration03");
        propertyNames.put(59, "empty");
        propertyNames.put(60, "fansCount");
        propertyNames.put(61, "favorite");
        propertyNames.put(62, "firstName");
        propertyNames.put(63, "followCount");
        propertyNames.put(64, "followStatus");
        propertyNames.put(65, "friend");
        propertyNames.put(66, "gameDescription");
        propertyNames.put(67, "gameStatus");
        propertyNames.put(68, "giftMsg");
        propertyNames.put(69, "giftUrl");
        propertyNames.put(70, "gifts");
        propertyNames.put(71, "hadAddress");
        propertyNames.put(72, "hadParent");
        propertyNames.put(73, "hadRead");
        propertyNames.put(74, "hasTop");
        propertyNames.put(75, "hintText");
        propertyNames.put(76, "icon");
        propertyNames.put(77, "id");
        propertyNames.put(78, "image");
        propertyNames.put(79, "image2");
        propertyNames.put(80, "image3");
        propertyNames.put(81, "image4");
        propertyNames.put(82, "image5");
        propertyNames.put(83, "input");
        propertyNames.put(84, "inviteCode");
        propertyNames.put(85, "isWin");
        propertyNames.put(86, "joined");
        propertyNames.put(87, "lastName");
        propertyNames.put(88, "likeCount");
        propertyNames.put(89, "liked");
        propertyNames.put(90, "likedCount");
        propertyNames.put(91, "likedCountStr");
        propertyNames.put(92, "losses");
        propertyNames.put(93, "masterName");
        propertyNames.put(94, "memberProfileUrls");
        propertyNames.put(95, "message");
        propertyNames.put(96, "myScore");
        propertyNames.put(97, "myTeam");
        propertyNames.put(98, "name");
        propertyNames.put(99, "nameofTop1");
        propertyNames.put(100, "newPassword");
        propertyNames.put(101, "nickName");
        propertyNames.put(102, "note");
        propertyNames.put(103, "notes");
        propertyNames.put(104, "oldPassword");
        // opForMine at 105 precedes optIcon at 106 because the uppercase F sorts before the
        // lowercase t.
        propertyNames.put(105, "opForMine");
        propertyNames.put(106, "optIcon");
        propertyNames.put(107, "optName");
        propertyNames.put(108, "optional");
        propertyNames.put(109, "parentName");
        propertyNames.put(110, "parentProfileUrl");
        propertyNames.put(111, "passTime");
        propertyNames.put(112, "password");
        propertyNames.put(113, "pawprints");
        propertyNames.put(114, "peeCount");
        propertyNames.put(115, "peeData");
        propertyNames.put(116, "peopleCount");
        propertyNames.put(117, "petAvatar");
        propertyNames.put(118, "petCount");
        propertyNames.put(119, "petDetail");
        propertyNames.put(120, "petName");
        propertyNames.put(121, "petSex");
        // aldeVexLevel and aldeVexRating take ids 122 and 123 among the pet names instead of near
        // the start with the other a-names, so they sit between petSex at 121 and petTagCount at
        // 124; for example, get(122) returns "aldeVexLevel".
        propertyNames.put(122, "aldeVexLevel");
        propertyNames.put(123, "aldeVexRating");
        propertyNames.put(124, "petTagCount");
        // pets at 125 follows petTagCount at 124 because the lowercase s sorts after the uppercase
        // T.
        propertyNames.put(125, "pets");
        propertyNames.put(126, "phone");
        propertyNames.put(127, "placeholder");
        propertyNames.put(128, "points");
        propertyNames.put(129, "poopAndPeepEmpty");
        propertyNames.put(130, "poopCount");
        propertyNames.put(131, "poopData");
        propertyNames.put(132, "position");
        propertyNames.put(133, "postalCode");
        propertyNames.put(134, "prevLineData");
        propertyNames.put(135, "profileUrl");
        propertyNames.put(136, "profileUrls");
        propertyNames.put(137, "progress");
        propertyNames.put(138, "progressText");
        propertyNames.put(139, "progressTip");
        propertyNames.put(140, "rank");
        propertyNames.put(141, "rank01");
        // rank at 140 is followed by rank01 to rank03 at 141 to 143, then rankColor at 144, since
        // digits sort before uppercase letters.
        propertyNames.put(142, "rank02");
        propertyNames.put(143, "rank03");
        propertyNames.put(144, "rankColor");
        propertyNames.put(145, "rankImg");
        propertyNames.put(146, "rankNo");
        propertyNames.put(147, "rankText");
        propertyNames.put(148, "rating");
        propertyNames.put(149, "reason");
        propertyNames.put(150, "result");
        propertyNames.put(151, "retailer");
        propertyNames.put(152, "retailerAddress");
        propertyNames.put(153, "retailerDistance");
        propertyNames.put(154, "retailerIcon");
        propertyNames.put(155, "retailerName");
        propertyNames.put(156, "retailerPhone");
        propertyNames.put(157, "retailerUrl");
        propertyNames.put(158, "review");
        propertyNames.put(159, "rewards");
        propertyNames.put(160, "rulesAndMethods");
        propertyNames.put(161, "scores");
        propertyNames.put(162, "selected");
        propertyNames.put(163, "shareCode");
        propertyNames.put(164, "showDivider");
        propertyNames.put(165, "showName");
        propertyNames.put(166, "showRank");
        propertyNames.put(167, "sortType");
        propertyNames.put(168, "spinButtonText");
        propertyNames.put(169, "src");
        propertyNames.put(170, "startAndEndTime");
        propertyNames.put(171, "startTime");
        propertyNames.put(172, "state");
        propertyNames.put(173, "stateName");
        propertyNames.put(174, "status");
        propertyNames.put(175, "statusText");
        propertyNames.put(176, "stringOfRank");
        propertyNames.put(177, "subTitle");
        propertyNames.put(178, "summaryText");
        propertyNames.put(179, "targetOfTop1");
        // targetTip at 180 precedes targetTitle at 181 because p sorts before t at the first
        // letter where they differ.
        propertyNames.put(180, "targetTip");
        propertyNames.put(181, "targetTitle");
        propertyNames.put(182, "teamLargeIcon");
        propertyNames.put(183, "teamList");
        propertyNames.put(184, "text");
        propertyNames.put(185, "thisLineData");
        propertyNames.put(186, "thumbnail");
        propertyNames.put(187, "time");
        propertyNames.put(188, "times");
        propertyNames.put(189, "tip");
        propertyNames.put(190, "title");
        propertyNames.put(191, "totalPee");
        propertyNames.put(192, "totalPoop");
        propertyNames.put(193, "translationContent");
        propertyNames.put(194, "type");
        propertyNames.put(195, "unreadCount");
        propertyNames.put(196, "up");
        propertyNames.put(197, "url");
        propertyNames.put(198, "urlOfTop1");
        propertyNames.put(199, "used");
        propertyNames.put(200, "userName");
        propertyNames.put(201, "valid");
        propertyNames.put(202, "verificationCode");
        propertyNames.put(203, "vip");
        propertyNames.put(204, "vipIcon");
        propertyNames.put(205, "walkMessages");
        propertyNames.put(206, "walkRank");
        propertyNames.put(207, "walkRankBg");
        propertyNames.put(208, "walkRankIcon");
        propertyNames.put(209, "walkTargetLeft");
        propertyNames.put(210, "walkTargetProgress");
        // walkTip at 211 comes before walking at 212, since the uppercase T sorts before the
        // lowercase i.
        propertyNames.put(211, "walkTip");
        propertyNames.put(212, "walking");
        propertyNames.put(213, "walkingGPSPoints");
        propertyNames.put(214, "walkingTarget");
        propertyNames.put(215, "walkingTargetColor");
        propertyNames.put(216, "walkingTargetEndIcon");
        propertyNames.put(217, "walkingTargetName");
        propertyNames.put(218, "walkingTargetStartIcon");
        propertyNames.put(219, "webUrl");
        propertyNames.put(220, "weeklyData");
        propertyNames.put(221, "win");
        // 222 is the highest id, so lookups that return a name span 0 to 222, and any larger id
        // returns null.
        propertyNames.put(222, "wins");
    }
}
