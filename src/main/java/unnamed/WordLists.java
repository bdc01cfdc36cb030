package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class WordLists {

  // Farsi Word pool
  public static final List words = CodePointLists.listOf(new String[]{
    "سلام", // 1. Hello
    "ممنون", // 2. Thank you (or: mamnoon)
    "لطفا", // 3. Please
    "خوبی", // 4. Are you well? (or: khoobi)
    "چطوری", // 5. How are you?
    "بله", // 6. Yes
    "نه", // 7. No
    "باشه", // 8. OK
    "عالی", // 9. Great or “fine” (formal).
    "خداحافظ", // 10. Goodbye
    "خوب", // 11. Good
    "خوشحال", // 12. Happy (pronounced: khoshhāl)
    "زیبا", // 13. Beautiful
    "دوست", // 14. Friend
    "دوستت", // 15. Your friend (friend + you)
    "عزیز", // 16. Dear
    "عزیزم", // 17. My dear
    "جان", // 18. Dear (soul) (used like jaan in Hindi)
    "جانم", // 19. My dear (soul)
    "قربانت", // 20. I’d die for you
    "مرسی", // 21. Thanks (informal)
    "سپاس", // 22. Thanks (formal)
    "متشکرم", // 23. Thank you (formal/polite)
    "خواهش", // 24. You’re welcome / please (formal)
    "خواهشاً", // 25. Please (polite)
    "ببخشید", // 26. Sorry / Excuse me
    "معذرت", // 27. Pardon / Apology
    "متأسفم", // 28. I’m sorry (formal)
    "درود", // 29. Greetings / hello (formal)
    "صبح", // 30. Morning
    "شب", // 31. Night
    "شب\u200cبخیر", // 32. Good night
    "صبح\u200cبخیر", // 33. Good morning
    "روز", // 34. Day
    "امروز", // 35. Today
    "فردا", // 36. Tomorrow
    "دیروز", // 37. Yesterday
    "الان", // 38. Now
    "بعداً", // 39. Later
    "همیشه", // 40. Always
    "هرگز", // 41. Never
    "گاهی", // 42. Sometimes
    "شاید", // 43. Maybe
    "حتماً", // 44. Definitely / of course
    "البته", // 45. Of course / obviously
    "واقعاً", // 46. Really
    "دقیقاً", // 47. Exactly
    "درست", // 48. Correct / right
    "اشتباه", // 49. Wrong / mistake
    "ممکن", // 50. Possible
    "امکان", // 51. Possibility
    "چرا", // 52. Why
    "چگونه", // 53. How
    "کجا", // 54. Where
    "کی", // 55. Who
    "چی", // 56. What
    "چه", // 57. What (attached form, e.g., "چه جوری" = how)
    "کدام", // 58. Which
    "چقدر", // 59. How much
    "چند", // 60. How many
    "من", // 61. I
    "تو", // 62. You (informal)
    "شما", // 63. You (formal or plural)
    "ما", // 64. We
    "آنها", // 65. They
    "این", // 66. This
    "آن", // 67. That
    "همین", // 68. This one (emphasized)
    "همان", // 69. That one (same as آن, but used in slightly different context)
    "همه", // 70. All / everyone
    "هیچ", // 71. None / nothing
    "چیزی", // 72. Something
    "کسی", // 73. Someone / anyone
    "خودم", // 74. Myself
    "خودت", // 75. Yourself
    "خودش", // 76. Himself / Herself / Itself
    "هستم", // 77. I am
    "هستی", // 78. You are (informal)
    "است", // 79. He/She/It is
    "هستیم", // 80. We are
    "دارم", // 81. I have
    "داری", // 82. You have
    "دارد", // 83. He/She has
    "داریم", // 84. We have
    "می\u200cخواهم", // 85. I want
    "می\u200cخواستم", // 86. I wanted
    "می\u200cتوانم", // 87. I can
    "میتونم", // 88. I can (spoken form)
    "میشه", // 89. Is it possible (informal)
    "می\u200cشود", // 90. It becomes / is possible (formal)
    "باید", // 91. Must / should
    "نباید", // 92. Must not / shouldn’t
    "بیا", // 93. Come
    "برو", // 94. Go
    "ببین", // 95. See
    "بگو", // 96. Say / tell
    "بدون", // 97. Without
    "بیشتر", // 98. More
    "کمتر", // 99. Less
    "خیلی", // 100. Very
    "کمی", // 101. A little
    "زیاد", // 102. Much / many
    "کم", // 103. Little / few
    "جدید", // 104. New
    "قدیمی", // 105. Old
    "بزرگ", // 106. Big
    "کوچک", // 107. Small
    "قشنگ", // 108. Nice / pretty
    "خوشگل", // 109. Beautiful / pretty
    "زندگی", // 110. Life
    "عشق", // 111. Love
    "امید", // 112. Hope
    "آرامش", // 113. Peace / calm
    "موفقیت", // 114. Success
    "خانواده", // 115. Family
    "مادر", // 116. Mother
    "پدر", // 117. Father
    "برادر", // 118. Brother
    "خواهر", // 119. Sister
    "بچه", // 120. Child
    "فرزند", // 121. Child (formal)
    "خانه", // 122. Home / house
    "کار", // 123. Work
    "مدرسه", // 124. School
    "دانشگاه", // 125. University
    "کتاب", // 126. Book
    "موبایل", // 127. Mobile phone
    "تلفن", // 128. Telephone
    "پیام", // 129. Message
    "عکس", // 130. Photo
    "فیلم", // 131. Movie
    "موسیقی", // 132. Music
    "غذا", // 133. Food
    "آب", // 134. Water
    "چای", // 135. Tea
    "قهوه", // 136. Coffee
    "نان", // 137. Bread
    "پول", // 138. Money
    "زمان", // 139. Time (general)
    "وقت", // 140. Time (specific instance/occasion)
    "امروز", // 141. Today (repeated)
    "هوا", // 142. Weather (in Persian "hava")
    "باران", // 143. Rain
    "آفتاب", // 144. Sun
    "خسته", // 145. Tired
    "گرسنه", // 146. Hungry
    "تشنه", // 147. Thirsty
    "خواب", // 148. Sleep
    "بیدار", // 149. Awake
    "نگران", // 150. Worried
    "خوبم", // 151. I’m fine
    "بد نیستم", // 152. I’m not bad (means “I’m fine”)
    "چه خبر", // 153. What’s up?
    "کجایی", // 154. Where are you?
    "دلم", // 155. My heart
    "دلم برات تنگ شده", // 156. I miss you
    "دوستت دارم", // 157. I love you
    "مواظب باش", // 158. Take care
    "خوش آمدی", // 159. Welcome
    "تبریک", // 160. Congratulations
    "مبارک", // 161. Blessed / congrats (for happy occasions)
    "ان\u200cشاءالله", // 162. God willing
    "به\u200cزودی", // 163. Soon
    "فعلاً" // 164. For now
  });

  // Emoji art, symbol and formula snippets
  public static final ArrayList decorations = CodePointLists.arrayListOf(new String[]{
    "☃️☃️☃️\n☃️❄️☃️\n☃️☃️☃️",
    "⬛️⬜️⬛️\n⬜️⬛️⬜️\n⬛️⬜️⬛️\n♚♜♞♛♝",
    "⚫️......⚫️\n⚫️......⚫️\n⚫️......⚫️",
    "\uD83D\uDFF0\uD83D\uDFF0\uD83D\uDFF0\n\uD83D\uDFF0\uD83D\uDFF0\uD83D\uDFF0\n\uD83D\uDFF0\uD83D\uDFF0\uD83D\uDFF0",
    "≣≣≣≣≣\n≣≣≣≣≣\n≣≣≣≣≣",
    "\uD835\uDF63\uD835\uDF63\uD835\uDF63\uD835\uDF63\n\uD835\uDF63\uD835\uDF63\uD835\uDF63\uD835\uDF63\n\uD835\uDF63\uD835\uDF63\uD835\uDF63\uD835\uDF63",
    "Traffic\n∵∵∵∵∵∵∵∵∵∵\n🚗🚚🚕🚐🚌\n∵∵∵∵∵∵∵∵∵∵",
    "\uD83D\uDDA4\uD83D\uDDA4\uD83D\uDDA4\n\uD83D\uDDA4\uD83D\uDE14\uD83D\uDDA4\n\uD83D\uDDA4\uD83D\uDDA4\uD83D\uDDA4",
    "◼️◼️◼️\n◼️◼️◼️\n◼️◼️◼️",
    "🇭 🇪 🇱 🇱 🇴",
    "\u2752\u2752\u2752\u2752\u2752\u2752\n\u210B\u2130\u2112\u2112\uD835\uDCAA\n\u274F\u274F\u274F\u274F\u274F\u274F",
    "\uD834\uDD03\uD834\uDD03\uD834\uDD02\uD834\uDD02\uD834\uDD00\uD834\uDD01\uD834\uDD03\uD834\uDD02\uD834\uDD02\uD834\uDD03",
    "\u2728\uD83C\uDF93\uD83C\uDF93\n\uD83C\uDF93\u2712\uFE0F\uD83C\uDF93\n\uD83C\uDF93\uD83C\uDF93\u2728",
    "✈️ ✈️ ✈️ \n✈️ 🧳 🌴 \n✈️ 🏖 🧳 \n✈️ ✈️ ✈️",
    "💖 💖 💖 \n💖 🥰 👩‍❤️‍👨 \n💖 👨‍❤️‍💋‍👨 💋 \n💖 💖 💖",
    "🤔 🤔  🤔 \n🤔  ❓ 🤔\n🤔  ❗️ 🤔\n🤔  🤔 🤔",
    "🎉❤🎉\n🎉🎂🎉\n🎉💯🎉",
    "\u27B3\uD83D\uDD35\u2794\u2295\u27940\n\u27B3\uD83D\uDD34\u2794\u2295\u27941\n\u27B3\u26AB\u2794\u2295\u27940",
    "🔴🔵🔴\n🔵⚪🔵\n🔴🔵🔴",
    "\u0633\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0640\u0644\u0627\u0645 \uD83D\uDC4B",
    "🔥 👍 🔥\n👍 💯 👍\n🔥 👍 🔥",
    "👎 👎 👎\n👎 😡 👎\n👎 👎 👎",
    "🎸🎹🥁\n🎺🎷🎻\n🎤🎶🎵",
    "👀👀\n❗❗\n👀👀",
    "✨ 🎈 ✨\n🎉 🥳 🎁\n  ✨ 🎈 ✨",
    "👏 👏\n👏 💯 👏\n  👏 👏",
    "\uD83D\uDE97 \uD83D\uDCA8\n\u00A0\u2550\u2550\u2550\n\u00A0\u270B \uD83D\uDEAB",
    "\u2708\uFE0F\n\u00A0 \uD83D\uDEB6\uD83D\uDCBC\n\u00A0\uD83D\uDEEB\uD83D\uDEEB\uD83D\uDEEB",
    "\uD83D\uDEAB \uD83D\uDEAC \n\uD83D\uDEAB \uD83C\uDF43\n \u2550\u2550\u2550\u2550\u2550\u2550\nNO SMOKING!",
    "\u2550\u2550\u2550\u2550\u2550\u270D\uFE0F\nYOUR TEXT  \n\u2550\u2550\u2550\u2550\u2550",
    "\uD83C\uDCB1\uD83C\uDCA2\n\uD83C\uDCD1\uD83C\uDCD2",
    "\uD83D\uDE4F\n\uD83D\uDE4F\uD83D\uDE4F\n\uD83D\uDE4F\uD83D\uDE4F\uD83D\uDE4F\nThanks",
    "<\u26AB\uFE0F\u26AB\uFE0F>\n///\uD83D\uDD18\\\\\\\n\u2014\u2014\u2014\u2014",
    "\u2B1C\uFE0F\u2B1C\uFE0F\u2B1C\uFE0F\n\u2B1C\uFE0F\uD83E\uDD58\u2B1C\uFE0F\n\u2B1C\uFE0F\uD83C\uDF74\u2B1C\uFE0F",
    "\u2571|\u3001\n(\u02DA\u02CE \u30027  \n |\u3001\u02DC\u3035          \n\u3058\u3057\u02CD,)\u30CE",
    "(\uD83D\uDC41\u02CB _ \u02CA \uD83D\uDC41)",
    "\u2726\u2726\uFDFA\u2726\u2726",
    "\u2726\u2726\uFDFB\u2726\u2726",
    "\u2726\u2726\uFDFD\u2726\u2726",
    "\uD835\uDC04 = \uD835\uDC26\uD835\uDC1C\u00B2",
    "(x\u00B2)\u00B3=x\u2076",
    "x\u2070=1",
    "x\u207B\u00B9 = 1/x",
    "x\u207B\u00B2 = 1/x\u00B2",
    "(x+y)\u00B2",
    "x\u00B2+y\u00B2+2xy",
    "(a+b)\u00B3",
    "x\u207F+y\u207F=z\u207F",
    "1/n\u2211x\u1D62 = x\u0304",
    "F=G(m\u2081m\u2082)/r\u00B2",
    "\u2207\u00B2\uD835\uDC87 = 0",
    "i\u210F(\u2202\u03A8/\u2202t)=\u0124\u03A8",
    "\u2202\u00B2u/\u2202t\u00B2=c\u00B2\u2207\u00B2u",
    "\u2207 \u00D7 \uD835\uDC04 = -\u2202\uD835\uDC01/\u2202t",
    "\u0394S=\u222B(dq / T)",
    "\u222Bf(x)e\u207B\u00B2\u1D56\u2071\u2071\u02E3\u1D42dx",
    "(i\u03B3\u1D50\u2202\u2098 - m)\u03C8=0",
    "\u0393 = \u222Eu.dr"
  });

}
